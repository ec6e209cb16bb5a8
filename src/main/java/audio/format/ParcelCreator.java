package audio.format;

import android.os.Parcel;
import android.os.Parcelable;

import audio.output.Command;

/**
 * The Parcelable.Creator of the sample rate, volume level and SPDIF-out values. The selector names
 * the class that is created; each is read back in the order that its writeToParcel writes.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int selector;

    public ParcelCreator(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (selector) {
            case 5:
                return new SampleRate(parcel.readString());
            case 6:
                return new VolumeLevel(parcel.readInt());
            case 27:
                return new Command(parcel.readInt() != 0, parcel.readByte());
            default:
                throw new IllegalStateException("No parcelable class for selector " + selector);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new Parcelable[size];
    }
}
