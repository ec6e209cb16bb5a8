/*
 * Defines one labeled option with display text "#9038SG3" and payload 115 (0b01110011). Equality
 * ignores both fields and checks only the class, and toString returns "Sg3". writeToParcel stores
 * the int 1 rather than the label or payload.
 */
package audio.dac.control;

import android.os.Parcel;
import kotlin.jvm.internal.Intrinsics;
import parcel.ParcelCreators;

public final class Sg3Mode extends LabeledOption {

    public static final Sg3Mode SG3_MODE;
    public static final Creator<Sg3Mode> CREATOR = new ParcelCreators(13);
    
    static {
        // 0b01110011 is 115, within byte range, so no sign wrap occurs.
        SG3_MODE = new Sg3Mode("#9038SG3", (byte) 0b01110011);
    }

    public Sg3Mode(String displayValue, byte payload) {
        super(displayValue, payload);
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Sg3Mode)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1229214042;
    }

    @Override
    public final String toString() {
        return "Sg3";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(1);
    }
}
