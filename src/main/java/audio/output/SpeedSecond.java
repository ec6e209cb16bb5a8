package audio.output;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every SpeedSecond equals every other, and hashCode is a constant so that equal objects hash alike.
 */
public final class SpeedSecond extends Filter {

    public static final Parcelable.Creator<SpeedSecond> CREATOR = new ParcelCreator(2);

    public static final SpeedSecond SPEED_SECOND = new SpeedSecond((byte) 2);

    public SpeedSecond(byte value) {
        super(value);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof SpeedSecond;
    }

    @Override
    public final int hashCode() {
        return -563263621;
    }

    @Override
    public final String toString() {
        return "SpeedSecond";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Only the int 1 goes into the parcel; CREATOR reads it back as SPEED_SECOND.
        parcel.writeInt(1);
    }
}
