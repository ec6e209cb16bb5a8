package audio.output;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every ChannelMain equals every other, and hashCode is a constant so that equal objects hash alike.
 */
public final class ChannelMain extends Gain {

    public static final Parcelable.Creator<ChannelMain> CREATOR = new ParcelCreator(11);

    public static final ChannelMain CHANNEL_MAIN = new ChannelMain((byte) 0);

    public ChannelMain(byte value) {
        super(value);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ChannelMain;
    }

    @Override
    public final int hashCode() {
        return 1941792060;
    }

    @Override
    public final String toString() {
        return "ChannelMain";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Only the int 1 goes into the parcel; CREATOR reads it back as CHANNEL_MAIN.
        parcel.writeInt(1);
    }
}
