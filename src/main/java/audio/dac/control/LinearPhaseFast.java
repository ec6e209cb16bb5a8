/*
 * Exposes the linear-phase fast filter as a shared singleton. Equality looks only at the runtime
 * class and the hash is a fixed number. writeToParcel emits the int 1 alone, so code and index are
 * not carried through a parcel.
 */
package audio.dac.control;

import android.os.Parcel;
import kotlin.jvm.internal.Intrinsics;
import parcel.ParcelCreators;

public final class LinearPhaseFast extends FilterOption {

    public static final LinearPhaseFast LINEAR_PHASE_FAST;
    public static final Creator<LinearPhaseFast> CREATOR = new ParcelCreators(6);

    static {
        // Code 0 and index 0 make it the first entry in AvailableFilters.
        LINEAR_PHASE_FAST = new LinearPhaseFast((byte) 0, 0);
    }

    public LinearPhaseFast(byte code, int index) {
        super(code, index);
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LinearPhaseFast)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -844952893;
    }

    @Override
    public final String toString() {
        return "LinearPhaseFast";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(1);
    }
}
