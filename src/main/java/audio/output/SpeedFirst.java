package audio.output;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every SpeedFirst equals every other, and hashCode is a constant so that equal objects hash alike.
 */
public final class SpeedFirst extends Filter {

    public static final Parcelable.Creator<SpeedFirst> CREATOR = new ParcelCreator(1);

    public static final SpeedFirst SPEED_FIRST = new SpeedFirst((byte) 1);

    public SpeedFirst(byte value) {
        super(value);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof SpeedFirst;
    }

    @Override
    public final int hashCode() {
        return -1692609847;
    }

    @Override
    public final String toString() {
        return "SpeedFirst";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Only the int 1 goes into the parcel; CREATOR reads it back as SPEED_FIRST.
        parcel.writeInt(1);
    }
}
