/*
 * Abstract Parcelable base for filter options, storing each one's byte code and list index.
 */
package audio.dac.control;

import android.os.Parcelable;

public abstract class FilterOption implements Parcelable {

    public final byte code;
    public final int index;

    public FilterOption(byte code, int index) {
        this.code = code;
        this.index = index;
    }
}
