package audio.dac.control;

import android.os.Parcelable;

public abstract class LabeledOption implements Parcelable {
    public final String displayValue;

    public LabeledOption(String displayValue, byte payload) {
        this.displayValue = displayValue;
    }
}
