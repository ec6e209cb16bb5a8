/*
 * Abstract Parcelable base pairing a display string with a payload byte; neither value is
 * null-checked.
 */
package audio.dac.control;

import android.os.Parcelable;

public abstract class LabeledOption implements Parcelable {
    public final String displayValue;
    public final byte payload;

    public LabeledOption(String displayValue, byte payload) {
        this.displayValue = displayValue;
        this.payload = payload;
    }
}
