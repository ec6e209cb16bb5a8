package audio.format;

import android.os.Parcel;
import android.os.Parcelable;

/** The KA13's indicator state: one of the three TaggedBytes markers, told apart by its tag. */
public final class IndicatorState extends TaggedBytes {
    public static final Parcelable.Creator<IndicatorState> CREATOR = new ParcelCreator(2);

    IndicatorState(byte tag, byte[] payload) {
        super(tag, payload);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "IndicatorState(tag=" + tag + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(tag);
    }
}
