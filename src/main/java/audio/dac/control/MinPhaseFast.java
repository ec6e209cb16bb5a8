/*
 * Declares the min-phase fast filter option as one shared instance. Class identity alone decides
 * equality and the hash is constant. writeToParcel writes the int 1 with no code or index.
 */
package audio.dac.control;

import android.os.Parcel;
import kotlin.jvm.internal.Intrinsics;
import parcel.ParcelCreators;

public final class MinPhaseFast extends FilterOption {

    public static final MinPhaseFast MIN_PHASE_FAST;
    public static final Creator<MinPhaseFast> CREATOR = new ParcelCreators(8);
    
    static {
        // 0b01000000 is 64 as a byte. Index 2 makes it the third entry in AvailableFilters.
        MIN_PHASE_FAST = new MinPhaseFast((byte) 0b01000000, 2);
    }

    public MinPhaseFast(byte code, int index) {
        super(code, index);
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MinPhaseFast)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1518148620;
    }

    @Override
    public final String toString() {
        return "MinPhaseFast";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(1);
    }
}
