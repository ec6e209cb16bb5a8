/*
 * Immutable snapshot of one USB dongle's filter, gain, indicator state and volume level, with
 * fixed vendor and product ids passed to UsbDongle. A new state is made by copying, not by
 * changing fields: copy and create take all four values, and copy$default keeps chosen ones from
 * an existing device. The same four values feed the volume readouts, the profiles, equality,
 * hashing and the parcel written by writeToParcel.
 */
package device;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import io.github.tommygeenexus.usbdonglecontrol.R;

import kotlin.jvm.internal.Intrinsics;

import audio.output.Filter;
import audio.output.Gain;
import audio.output.ParcelCreator;

import control.VolumeControl;

import usb.dongle.UsbDongle;

import profile.DongleProfile;

import state.ModeState;
import state.VolumeLevel;

public final class MoonriverTwoTiDevice extends UsbDongle implements VolumeControl {
    public static final Parcelable.Creator<MoonriverTwoTiDevice> CREATOR = new ParcelCreator(10);
    public final Filter filter;
    public final Gain gain;
    public final ModeState indicatorState;
    public final VolumeLevel volumeLevel;

    public MoonriverTwoTiDevice(Filter filter, Gain gain, ModeState indicatorState,
                                VolumeLevel volumeLevel) {
        // Ids and display names are the same for every instance, so copies keep them; the null
        // checks that follow throw on a missing setting before any field is assigned.
        super(61547, 1, "Moondrop", "Moonriver 2 Ti");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(gain, "gain");
        Intrinsics.checkNotNullParameter(indicatorState, "indicatorState");
        Intrinsics.checkNotNullParameter(volumeLevel, "volumeLevel");
        this.filter = filter;
        this.gain = gain;
        this.indicatorState = indicatorState;
        this.volumeLevel = volumeLevel;
    }

    public static MoonriverTwoTiDevice copy(Filter filter, Gain gain, ModeState indicatorState,
                                            VolumeLevel volumeLevel) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(gain, "gain");
        Intrinsics.checkNotNullParameter(indicatorState, "indicatorState");
        Intrinsics.checkNotNullParameter(volumeLevel, "volumeLevel");
        return new MoonriverTwoTiDevice(filter, gain, indicatorState, volumeLevel);
    }

    /** Copies the device; each set bit of {@code mask} keeps the device's own value for that argument. */
    public static MoonriverTwoTiDevice copy$default(MoonriverTwoTiDevice device, Filter filter, Gain gain,
                                                    ModeState indicatorState, VolumeLevel volumeLevel, int mask) {
        // Example: mask 5 sets bits 1 and 4, so filter and indicatorState come from device while
        // gain and volumeLevel come from the arguments; mask 0 takes all four arguments.
        Filter newFilter = (mask & 1) != 0 ? device.filter : filter;
        Gain newGain = (mask & 2) != 0 ? device.gain : gain;
        ModeState newIndicatorState = (mask & 4) != 0 ? device.indicatorState : indicatorState;
        VolumeLevel newVolumeLevel = (mask & 8) != 0 ? device.volumeLevel : volumeLevel;
        // Dereferences device, so a null device throws even when mask is 0 and no field of it was
        // read.
        device.getClass();
        return copy(newFilter, newGain, newIndicatorState, newVolumeLevel);
    }

    /** The same dongle with these settings (UsbTransferJob builds the applied state with it). */
    public final MoonriverTwoTiDevice create(Filter filter, Gain gain, ModeState indicatorState,
                                             VolumeLevel volumeLevel) {
        // Ignores this instance's own values; every setting comes from the arguments.
        return copy(filter, gain, indicatorState, volumeLevel);
    }

    @Override
    public final float getVolumeStep() {
        return 1.0f;
    }

    @Override
    public final float getVolume() {
        // Returns the raw level that moves by the step of 1 above, not the percentage from
        // getVolumeText.
        return this.volumeLevel.level;
    }

    @Override
    public final String getVolumeText(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Counts the percentage down from 112 with integer division: level 0 gives 100, 56 gives
        // 50, 1 gives 99 (11100/112 truncated) and 112 gives 0.
        String string = context.getString(R.string.generic_percent, (112 - this.volumeLevel.level) * 100 / 112);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final DongleProfile createProfile(String profileName) {
        Intrinsics.checkNotNullParameter(profileName, "profileName");
        // Only filter, gain, indicator state and volume level carry this device's values; every
        // other slot is zero, false or null, and the trailing constant is the same as in
        // createDefaultProfile.
        return new DongleProfile(profileName, vendorId, productId, 0, (byte) 0, 0, 0, filter.value, null, gain.value, (byte) 0,
                indicatorState.value, false, false, false, false, null, null, volumeLevel.level, (byte) 0, 7858929);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoonriverTwoTiDevice)) {
            return false;
        }
        MoonriverTwoTiDevice device = (MoonriverTwoTiDevice) other;
        // Compares only the four settings, so different instances with equal settings are equal;
        // hashCode mixes the same four.
        if (!Intrinsics.areEqual(filter, device.filter)) {
            return false;
        }
        if (!Intrinsics.areEqual(gain, device.gain)) {
            return false;
        }
        if (!Intrinsics.areEqual(indicatorState, device.indicatorState)) {
            return false;
        }
        if (!Intrinsics.areEqual(volumeLevel, device.volumeLevel)) {
            return false;
        }
        return true;
    }

    @Override
    public final DongleProfile createDefaultProfile() {
        // Empty name, gain value 1, and zero, false or null everywhere else, including volume
        // level 0.
        return new DongleProfile("", vendorId, productId, 0, (byte) 0, 0, 0, (byte) 0, null, (byte) 1, (byte) 0, (byte) 0,
                false, false, false, false, null, null, 0, (byte) 0, 7858929);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in order with the multiplier 31; the volume adds its int level,
        // which Integer.hashCode returns unchanged.
        int result = filter.hashCode() * 31;
        result = (gain.hashCode() + result) * 31;
        result = (indicatorState.hashCode() + result) * 31;
        return Integer.hashCode(volumeLevel.level) + result;
    }

    @Override
    public final String toString() {
        return "MoondropMoonriver2Ti(filter=" + filter + ", gain=" + gain + ", indicatorState=" + indicatorState
                + ", volumeLevel=" + volumeLevel + ")";
    }

    /**
     * Filter, gain and indicator state go through writeParcelable, which records their class, but
     * volumeLevel is written inline by its own writeToParcel; a reader must take them in this
     * order and read the last without a class name.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(filter, flags);
        dest.writeParcelable(gain, flags);
        dest.writeParcelable(indicatorState, flags);
        volumeLevel.writeToParcel(dest, flags);
    }
}
