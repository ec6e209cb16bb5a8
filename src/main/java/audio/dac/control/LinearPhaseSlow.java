/*
 * Supplies the linear-phase slow filter option as one static instance. Every LinearPhaseSlow
 * equals every other and shares a constant hash, and parceling writes only the int 1.
 */
package audio.dac.control;

import android.os.Parcel;
import kotlin.jvm.internal.Intrinsics;
import parcel.ParcelCreators;

public final class LinearPhaseSlow extends FilterOption {

    public static final LinearPhaseSlow LINEAR_PHASE_SLOW;
    public static final Creator<LinearPhaseSlow> CREATOR = new ParcelCreators(7);

    static {
        // 0b00100000 is 32, which fits a byte unchanged. Index 1 puts it second in
        // AvailableFilters, right after code 0.
        LINEAR_PHASE_SLOW = new LinearPhaseSlow((byte) 0b00100000, 1);
    }

    public LinearPhaseSlow(byte code, int index) {
        super(code, index);
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LinearPhaseSlow)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -844555160;
    }

    @Override
    public final String toString() {
        return "LinearPhaseSlow";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(1);
    }
}
