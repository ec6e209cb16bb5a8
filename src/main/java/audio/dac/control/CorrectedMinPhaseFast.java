/*
 * Provides the corrected min-phase fast filter option as one shared instance. Any two
 * CorrectedMinPhaseFast objects are equal and share the constant hash, so code and index play no
 * part in comparison. writeToParcel stores only the int 1.
 */
package audio.dac.control;

import android.os.Parcel;
import kotlin.jvm.internal.Intrinsics;
import parcel.ParcelCreators;

public final class CorrectedMinPhaseFast extends FilterOption {

    public static final CorrectedMinPhaseFast CORRECTED_MIN_PHASE_FAST;
    public static final Creator<CorrectedMinPhaseFast> CREATOR = new ParcelCreators(5);

    static {
        // 0b11000000 is 192, which wraps to -64 as a byte. Index 5 is its position in
        // AvailableFilters.
        CORRECTED_MIN_PHASE_FAST = new CorrectedMinPhaseFast((byte) 0b11000000, 5);
    }

    public CorrectedMinPhaseFast(byte code, int index) {
        super(code, index);
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CorrectedMinPhaseFast)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -71151969;
    }

    @Override
    public final String toString() {
        return "CorrectedMinPhaseFast";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(1);
    }
}
