package audio.output;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every ChannelAlt equals every other, and hashCode is a constant so that equal objects hash alike.
 */
public final class ChannelAlt extends Gain {

    public static final Parcelable.Creator<ChannelAlt> CREATOR = new ParcelCreator(12);

    public static final ChannelAlt CHANNEL_ALT = new ChannelAlt((byte) 1);

    public ChannelAlt(byte value) {
        super(value);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ChannelAlt;
    }

    @Override
    public final int hashCode() {
        return 62627270;
    }

    @Override
    public final String toString() {
        return "ChannelAlt";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Only the int 1 goes into the parcel; CREATOR reads it back as CHANNEL_ALT.
        parcel.writeInt(1);
    }
}
