/*
 * Rebuilds parcelled setting values, setup states, dongle configs and the unsupported dongle,
 * choosing the class by the selector fixed at construction. createFromParcel reads each class's
 * fields in the order its writeToParcel writes them. For any selector createFromParcel has no case
 * for, it first reads one int, the 1 a singleton writes, and singleton then returns that object's
 * shared instance. A selector found in neither switch, such as 28, ends in IllegalStateException
 * after that int is consumed. Java evaluates constructor arguments left to right, which keeps each
 * sequence of reads in field order.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import audio.dac.control.ApodizingFast;
import audio.dac.control.BrickWall;
import audio.dac.control.CorrectedMinPhaseFast;
import audio.dac.control.DMode;
import audio.dac.control.FirmwareVersion;
import audio.dac.control.HardwareMute;
import audio.dac.control.LinearPhaseFast;
import audio.dac.control.LinearPhaseSlow;
import audio.dac.control.MasterClock12Mhz;
import audio.dac.control.MasterClock25Mhz;
import audio.dac.control.MasterClock50Mhz;
import audio.dac.control.MinPhaseFast;
import audio.dac.control.MinPhaseSlow;
import audio.dac.control.SampleRate;
import audio.dac.control.Sg3Mode;
import audio.dac.control.Sg3SusumuMode;
import audio.dac.control.Standby;
import audio.dac.control.VolumeLevel;

import audio.output.OutputLevel;

import ka5.RequestConfig;

import ka5mode.FlaggedMode;
import ka5mode.SyncModeOff;
import ka5mode.SyncModeOn;

import kotlin.Pair;

import settings.DeviceInfo;
import settings.FilterModeDefault;
import settings.FilterModeMinimal;
import settings.GainModeAlt;
import settings.GainModeDefault;
import settings.IndexSetting;
import settings.LevelSetting;
import settings.MuteSetting;

import setup.ControlState;
import setup.FailureState;
import setup.SetupState;
import setup.SuccessState;

import templates.CommandTemplates;

import usb.dongle.UnsupportedUsbDongle;
import usb.dongle.UsbDongle;

/**
 * The Parcelable.Creator of the E1DA setting values, the setup states and the unsupported dongle.
 * The selector names the class that is created; each is read back in the order that its
 * writeToParcel writes. A singleton writes the int 1 and is read back as itself.
 */
public final class ParcelCreators implements Parcelable.Creator {
    /**
     * Fixed at construction, so each CREATOR instance creates one class for its whole lifetime.
     */
    public final int selector;

    public ParcelCreators(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (selector) {
            case 0: {
                ClassLoader loader = CommandTemplates.class.getClassLoader();
                // Three lists and six parcelables are read in this interleaved order, all resolved
                // with CommandTemplates' class loader.
                return new CommandTemplates(parcel.readArrayList(loader), parcel.readParcelable(loader),
                        parcel.readArrayList(loader), parcel.readArrayList(loader), parcel.readParcelable(loader),
                        parcel.readParcelable(loader), parcel.readParcelable(loader), parcel.readParcelable(loader),
                        parcel.readParcelable(loader));
            }
            case 1: {
                ClassLoader loader = RequestConfig.class.getClassLoader();
                // Fourteen parcelables, matching RequestConfig.writeToParcel from channelBalance
                // to volumeMode.
                return new RequestConfig(parcel.readParcelable(loader), parcel.readParcelable(loader),
                        parcel.readParcelable(loader), parcel.readParcelable(loader), parcel.readParcelable(loader),
                        parcel.readParcelable(loader), parcel.readParcelable(loader), parcel.readParcelable(loader),
                        parcel.readParcelable(loader), parcel.readParcelable(loader), parcel.readParcelable(loader),
                        parcel.readParcelable(loader), parcel.readParcelable(loader), parcel.readParcelable(loader));
            }
            case 2:
                // Reads one int, then two more that become the Pair, in that order.
                return new DeviceInfo(parcel.readInt(), new Pair<>(parcel.readInt(), parcel.readInt()));
            case 10:
                // The imported audio.dac.control FirmwareVersion is read as a string, then a byte.
                return new FirmwareVersion(parcel.readString(), parcel.readByte());
            case 11:
                // Booleans travel as ints, and any nonzero value is read back as true.
                return new HardwareMute(parcel.readInt() != 0, parcel.readByte());
            case 18:
                return new SampleRate(parcel.readString());
            case 19:
                return new Standby(parcel.readInt() != 0, parcel.readByte());
            case 20:
                return new VolumeLevel(parcel.readFloat(), parcel.readByte());
            case 21:
                return new IndexSetting(parcel.readInt(), parcel.readInt());
            case 25:
                // The dongle is read with UsbDongle's class loader, followed by three booleans
                // stored as ints.
                return new SetupState(parcel.readParcelable(UsbDongle.class.getClassLoader()),
                        parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            case 26:
                return new MuteSetting(parcel.readInt() != 0, parcel.readByte());
            case 36:
                return new LevelSetting(parcel.readInt(), parcel.readInt());
            case 37:
                // This FirmwareVersion from app.usb.model carries only a string; its full name
                // keeps it apart from the one created for selector 10.
                return new app.usb.model.FirmwareVersion(parcel.readString());
            case 38:
                // Matches FlaggedMode.writeToParcel: 1 or 0 for isEnabled, then the code byte.
                return new FlaggedMode(parcel.readInt() != 0, parcel.readByte());
            case 39:
                return new OutputLevel(parcel.readInt(), parcel.readInt());
            default:
                // Skips the int 1 that each singleton writes, so the parcel position stays right
                // for whatever follows.
                parcel.readInt();
                return singleton();
        }
    }

    private Object singleton() {
        switch (selector) {
            case 3:
                return ApodizingFast.APODIZING_FAST;
            case 4:
                return BrickWall.BRICK_WALL;
            case 5:
                return CorrectedMinPhaseFast.CORRECTED_MIN_PHASE_FAST;
            case 6:
                return LinearPhaseFast.LINEAR_PHASE_FAST;
            case 7:
                return LinearPhaseSlow.LINEAR_PHASE_SLOW;
            case 8:
                return MinPhaseFast.MIN_PHASE_FAST;
            case 9:
                return MinPhaseSlow.MIN_PHASE_SLOW;
            case 12:
                return DMode.D_MODE;
            case 13:
                return Sg3Mode.SG3_MODE;
            case 14:
                return Sg3SusumuMode.SG3_SUSUMU_MODE;
            case 15:
                return MasterClock12Mhz.CLOCK_12_MHZ;
            case 16:
                return MasterClock25Mhz.CLOCK_25_MHZ;
            case 17:
                return MasterClock50Mhz.CLOCK_50_MHZ;
            case 22:
                return ControlState.INSTANCE;
            case 23:
                return FailureState.INSTANCE;
            case 24:
                return SuccessState.INSTANCE;
            case 27:
                return UnsupportedUsbDongle.unsupported;
            case 40:
                return FilterModeDefault.INSTANCE;
            case 41:
                return FilterModeMinimal.INSTANCE;
            case 49:
                return SyncModeOff.INSTANCE;
            case 50:
                return SyncModeOn.INSTANCE;
            case 51:
                return GainModeDefault.INSTANCE;
            case 52:
                return GainModeAlt.INSTANCE;
            default:
                // Reached for selectors 28 to 35, 42 to 48 and any other value outside both
                // switches.
                throw new IllegalStateException("No parcelable class for selector " + selector);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed as Parcelable[] whatever the selector, since this creator is not generic.
        return new Parcelable[size];
    }
}
