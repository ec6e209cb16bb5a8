/*
 * Abstract Parcelable base for clock divider options, holding each one's byte code and list index.
 */
package audio.dac.control;

import android.os.Parcelable;

public abstract class MasterClockDivider implements Parcelable {

    public final byte code;
    public final int index;

    public MasterClockDivider(byte code, int index) {
        this.code = code;
        this.index = index;
    }
}
