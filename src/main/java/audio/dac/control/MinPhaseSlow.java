/*
 * Supplies the min-phase slow filter as a static singleton. All MinPhaseSlow objects are equal and
 * share one hash value, and a parcel gets only the int 1 from it.
 */
package audio.dac.control;

import android.os.Parcel;
import kotlin.jvm.internal.Intrinsics;
import parcel.ParcelCreators;

public final class MinPhaseSlow extends FilterOption {

    public static final MinPhaseSlow MIN_PHASE_SLOW;
    public static final Creator<MinPhaseSlow> CREATOR = new ParcelCreators(9);

    static {
        // 0b01100000 equals 96 and stays positive in a byte. Index 3 is its place in
        // AvailableFilters.
        MIN_PHASE_SLOW = new MinPhaseSlow((byte) 0b01100000, 3);
    }

    public MinPhaseSlow(byte code, int index) {
        super(code, index);
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MinPhaseSlow)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1517750887;
    }

    @Override
    public final String toString() {
        return "MinPhaseSlow";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(1);
    }
}
