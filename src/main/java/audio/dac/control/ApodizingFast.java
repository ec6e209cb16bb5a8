/*
 * Defines a single shared apodizing-fast filter option whose byte code and index are set in the
 * static initializer. Every ApodizingFast compares equal to every other, whatever its code or
 * index. Parceling writes one int marker.
 */
package audio.dac.control;

import android.os.Parcel;
import kotlin.jvm.internal.Intrinsics;
import parcel.ParcelCreators;

public final class ApodizingFast extends FilterOption {

    public static final ApodizingFast APODIZING_FAST;
    public static final Creator<ApodizingFast> CREATOR = new ParcelCreators(3);

    static {
        // The literal 0b10000000 is 128, which does not fit a signed byte, so code holds -128.
        // Index 4 matches this option's position in AvailableFilters.
        APODIZING_FAST = new ApodizingFast((byte) 0b10000000, 4);
    }

    public ApodizingFast(byte code, int index) {
        super(code, index);
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ApodizingFast)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1989539706;
    }

    @Override
    public final String toString() {
        return "ApodizingFast";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(1);
    }
}
