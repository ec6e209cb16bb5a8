/*
 * Rebuilds KA13 values from a Parcel. Each class's CREATOR is built with its own selector (2 for
 * IndicatorState, 7 for AudioFormat). createFromParcel reads the fields back in the order the
 * matching writeToParcel wrote them. Selectors 0, 2, 5, 6, 7 and 27 are handled; any other throws
 * IllegalStateException when a parcel is read, not when the creator is built.
 */
package audio.format;

import android.os.Parcel;
import android.os.Parcelable;

import app.usb.model.FirmwareVersion;

import audio.output.Command;

import ka13.SessionData;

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
            case 0: {
                ClassLoader loader = ParcelCreator.class.getClassLoader();
                // The six nested values are read in constructor order with this class's class
                // loader, so SessionData has to write them in that same order.
                return new SessionData((AudioFormat) parcel.readParcelable(loader),
                        (FirmwareVersion) parcel.readParcelable(loader), (TaggedBytes) parcel.readParcelable(loader),
                        (SampleRate) parcel.readParcelable(loader), (Command) parcel.readParcelable(loader),
                        (VolumeLevel) parcel.readParcelable(loader));
            }
            case 2: {
                byte tag = parcel.readByte();
                // Tag 1 gives MARKER_TWO and tag 2 gives MARKER_THREE; 0 or any other tag gives
                // MARKER_ONE.
                return tag == 1 ? TaggedBytes.MARKER_TWO : tag == 2 ? TaggedBytes.MARKER_THREE : TaggedBytes.MARKER_ONE;
            }
            case 5:
                return new SampleRate(parcel.readString());
            case 6:
                return new VolumeLevel(parcel.readInt());
            case 7:
                switch (parcel.readByte()) {
                    case 1:
                        return FormatOne.INSTANCE;
                    case 2:
                        return FormatTwo.INSTANCE;
                    case 3:
                        return FormatThree.INSTANCE;
                    case 4:
                        return FormatFour.INSTANCE;
                    default:
                        // Byte 0 and any byte other than 1 to 4 read back as FormatDefault.
                        return FormatDefault.INSTANCE;
                }
            case 27:
                // A nonzero int reads as true, and one byte follows it.
                return new Command(parcel.readInt() != 0, parcel.readByte());
            default:
                throw new IllegalStateException("No parcelable class for selector " + selector);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // The array is a Parcelable[] for every selector.
        return new Parcelable[size];
    }
}
