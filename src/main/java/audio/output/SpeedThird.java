package audio.output;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every SpeedThird equals every other, and hashCode is a constant so that equal objects hash alike.
 */
public final class SpeedThird extends Filter {

    public static final Parcelable.Creator<SpeedThird> CREATOR = new ParcelCreator(3);

    public static final SpeedThird SPEED_THIRD = new SpeedThird((byte) 3);

    public SpeedThird(byte value) {
        super(value);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof SpeedThird;
    }

    @Override
    public final int hashCode() {
        return -1679719040;
    }

    @Override
    public final String toString() {
        return "SpeedThird";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Only the int 1 goes into the parcel; CREATOR reads it back as SPEED_THIRD.
        parcel.writeInt(1);
    }
}
