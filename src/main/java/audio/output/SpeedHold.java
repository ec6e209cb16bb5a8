package audio.output;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every SpeedHold equals every other, and hashCode is a constant so that equal objects hash alike.
 */
public final class SpeedHold extends Filter {

    public static final Parcelable.Creator<SpeedHold> CREATOR = new ParcelCreator(4);

    public static final SpeedHold SPEED_HOLD = new SpeedHold((byte) 4);

    public SpeedHold(byte value) {
        super(value);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof SpeedHold;
    }

    @Override
    public final int hashCode() {
        return 361106822;
    }

    @Override
    public final String toString() {
        return "SpeedHold";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Only the int 1 goes into the parcel; CREATOR reads it back as SPEED_HOLD.
        parcel.writeInt(1);
    }
}
