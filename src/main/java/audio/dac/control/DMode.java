/*
 * Holds a single labeled option with display text "#9038D" and payload byte 100 (0b01100100).
 * toString returns "D" rather than the display text, and equals checks only the class. Parceling
 * writes the int 1 without the label or payload.
 */
package audio.dac.control;

import android.os.Parcel;
import kotlin.jvm.internal.Intrinsics;
import parcel.ParcelCreators;

public final class DMode extends LabeledOption {

    public static final DMode D_MODE;

    public static final Creator<DMode> CREATOR = new ParcelCreators(12);

    static {
        D_MODE = new DMode("#9038D", (byte) 0b01100100);
    }

    public DMode(String displayValue, byte payload) {
        // The display value is not null-checked here, unlike in FirmwareVersion.
        super(displayValue, payload);
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DMode)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1967757343;
    }

    @Override
    public final String toString() {
        return "D";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(1);
    }
}
