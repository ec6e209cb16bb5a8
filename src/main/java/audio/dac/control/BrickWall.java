/*
 * Declares the brick-wall filter option as a shared singleton. Equality depends only on the class
 * and hashing returns a fixed constant. Writing to a Parcel emits just the int 1 and leaves code
 * and index out.
 */
package audio.dac.control;

import android.os.Parcel;
import kotlin.jvm.internal.Intrinsics;
import parcel.ParcelCreators;

public final class BrickWall extends FilterOption {

    public static final BrickWall BRICK_WALL;
    public static final Creator<BrickWall> CREATOR = new ParcelCreators(4);

    static {
        // 0b11100000 narrows to the byte -32. Index 6 is the last slot in AvailableFilters.
        BRICK_WALL = new BrickWall((byte) 0b11100000, 6);
    }

    public BrickWall(byte code, int index) {
        super(code, index);
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BrickWall)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -368669092;
    }

    @Override
    public final String toString() {
        return "BrickWall";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(1);
    }
}
