package audio.output;

import android.os.Parcel;
import android.os.Parcelable;

import state.DisabledState;
import state.DisabledTempState;
import state.EnabledState;
import state.VolumeLevel;

/**
 * The Parcelable.Creator of the Moondrop Moonriver 2 Ti's values. The selector names the class that
 * is created; each is read back in the order that its writeToParcel writes. A singleton writes the
 * int 1 and is read back as itself.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int selector;

    public ParcelCreator(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (selector) {
            case 6:
                parcel.readInt();
                return DisabledState.DISABLED;
            case 7:
                parcel.readInt();
                return DisabledTempState.DISABLED_TEMP;
            case 8:
                parcel.readInt();
                return EnabledState.ENABLED;
            case 9:
                return new VolumeLevel(parcel.readInt());
            default:
                throw new IllegalStateException("No parcelable class for selector " + selector);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new Parcelable[size];
    }
}
