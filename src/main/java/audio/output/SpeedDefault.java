package audio.output;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every SpeedDefault equals every other, and hashCode is a constant so that equal objects hash alike.
 */
public final class SpeedDefault extends Filter {

    public static final Parcelable.Creator<SpeedDefault> CREATOR = new ParcelCreator(0);

    public static final SpeedDefault SPEED_DEFAULT = new SpeedDefault((byte) 0);

    public SpeedDefault(byte value) {
        super(value);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof SpeedDefault;
    }

    @Override
    public final int hashCode() {
        return -706595814;
    }

    @Override
    public final String toString() {
        return "SpeedDefault";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Only the int 1 goes into the parcel; CREATOR reads it back as SPEED_DEFAULT.
        parcel.writeInt(1);
    }
}
