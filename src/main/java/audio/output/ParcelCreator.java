/*
 * Rebuilds Moondrop values from a Parcel by dispatching on the selector that each CREATOR passes
 * (11 for ChannelMain, 12 for ChannelAlt). For a singleton, one int is read and dropped to move
 * past it, and the shared instance is returned. VolumeLevel reads a single int. The four dongle
 * classes read three nested parcelables and then a volume int. Selector 5, and any number outside
 * 0 to 15, throws IllegalStateException.
 */
package audio.output;

import android.os.Parcel;
import android.os.Parcelable;

import device.MoonriverTwoTiDevice;

import state.DisabledState;
import state.DisabledTempState;
import state.EnabledState;
import state.VolumeLevel;

import usb.basic.BasicDongle;
import usb.device.DeviceDongle;
import usb.device.DeviceDongleVariant;

/**
 * The Parcelable.Creator of the Moondrop dongles and their values. The selector names the class that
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
        // The loader is fetched for every selector, but only selectors 10 and 13 to 15 use it.
        ClassLoader loader = ParcelCreator.class.getClassLoader();
        switch (selector) {
            case 0:
                // The int is discarded; without this read it would stay in front of whatever the
                // parcel holds next.
                parcel.readInt();
                return SpeedDefault.SPEED_DEFAULT;
            case 1:
                parcel.readInt();
                return SpeedFirst.SPEED_FIRST;
            case 2:
                parcel.readInt();
                return SpeedSecond.SPEED_SECOND;
            case 3:
                parcel.readInt();
                return SpeedThird.SPEED_THIRD;
            case 4:
                parcel.readInt();
                return SpeedHold.SPEED_HOLD;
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
            case 10:
                // Arguments are evaluated left to right, so the three parcelables and then the int
                // must have been written in that order. The int becomes a fresh VolumeLevel.
                return new MoonriverTwoTiDevice(parcel.readParcelable(loader), parcel.readParcelable(loader),
                        parcel.readParcelable(loader), new VolumeLevel(parcel.readInt()));
            case 11:
                parcel.readInt();
                return ChannelMain.CHANNEL_MAIN;
            case 12:
                parcel.readInt();
                return ChannelAlt.CHANNEL_ALT;
            case 13:
                // Same layout as selector 10, read into a DeviceDongle; selectors 14 and 15 repeat
                // it for the other two classes.
                return new DeviceDongle(parcel.readParcelable(loader), parcel.readParcelable(loader),
                        parcel.readParcelable(loader), new VolumeLevel(parcel.readInt()));
            case 14:
                return new DeviceDongleVariant(parcel.readParcelable(loader), parcel.readParcelable(loader),
                        parcel.readParcelable(loader), new VolumeLevel(parcel.readInt()));
            case 15:
                return new BasicDongle(parcel.readParcelable(loader), parcel.readParcelable(loader),
                        parcel.readParcelable(loader), new VolumeLevel(parcel.readInt()));
            default:
                throw new IllegalStateException("No parcelable class for selector " + selector);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new Parcelable[size];
    }
}
