/*
 * Holds a single labeled option whose display text is the string set in the static block and whose
 * payload is 116 (0b01110100). It compares equal to any instance of its class and hashes to a
 * constant. It prints as its short toString and parcels as the int 1.
 */
package audio.dac.control;

import android.os.Parcel;
import kotlin.jvm.internal.Intrinsics;
import parcel.ParcelCreators;

public final class Sg3SusumuMode extends LabeledOption {

    public static final Sg3SusumuMode SG3_SUSUMU_MODE;
    public static final Creator<Sg3SusumuMode> CREATOR = new ParcelCreators(14);

    static {
        SG3_SUSUMU_MODE = new Sg3SusumuMode("#9038SG3 Susumu", (byte) 0b01110100);
    }

    public Sg3SusumuMode(String displayValue, byte payload) {
        // The display value is stored without a null check.
        super(displayValue, payload);
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Sg3SusumuMode)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1279093478;
    }

    @Override
    public final String toString() {
        return "Sg3Susumu";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(1);
    }
}
