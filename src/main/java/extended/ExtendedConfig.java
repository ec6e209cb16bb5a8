package extended;

import android.content.Context;
import android.os.Parcel;

import io.github.tommygeenexus.usbdonglecontrol.R;

import kotlin.jvm.internal.Intrinsics;

import audio.output.Filter;
import audio.output.Gain;

import control.VolumeControl;

import profile.DongleProfile;

import state.ModeState;
import state.VolumeLevel;

import usb.dongle.UsbDongle;

/**
 * A Moondrop Dawn: its filter, gain, indicator state and volume level. The three Dawn models
 * (DeviceDongle, DeviceDongleVariant, BasicDongle) extend it and differ only in their product id.
 * Equality and hashing use the model and the four settings.
 */
public abstract class ExtendedConfig extends UsbDongle implements VolumeControl {
    public final Filter filter;
    public final Gain gain;
    public final ModeState indicatorState;
    public final VolumeLevel volumeLevel;

    protected ExtendedConfig(int productId, Filter filter, Gain gain, ModeState indicatorState,
                             VolumeLevel volumeLevel) {
        // Vendor id 0 and the product ids 4, 5 and 6 are placeholders: the code names none for a Dawn.
        super(0, productId, "Moondrop", "Dawn");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(gain, "gain");
        Intrinsics.checkNotNullParameter(indicatorState, "indicatorState");
        Intrinsics.checkNotNullParameter(volumeLevel, "volumeLevel");
        this.filter = filter;
        this.gain = gain;
        this.indicatorState = indicatorState;
        this.volumeLevel = volumeLevel;
    }

    /** The same model with these settings. */
    public abstract ExtendedConfig create(Filter filter, Gain gain, ModeState indicatorState, VolumeLevel volumeLevel);

    @Override
    public final float getVolumeStep() {
        return 1.0f;
    }

    @Override
    public final float getVolume() {
        return this.volumeLevel.level;
    }

    @Override
    public final String getVolumeText(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // As on the Moonriver 2 Ti, the level counts down from 100% at 0 to 0% at 112.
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
        return new DongleProfile(profileName, vendorId, productId, 0, (byte) 0, 0, 0, filter.value, null, gain.value,
                (byte) 0, indicatorState.value, false, false, false, false, null, null, volumeLevel.level, (byte) 0,
                7858929);
    }

    @Override
    public final DongleProfile createDefaultProfile() {
        return new DongleProfile("", vendorId, productId, 0, (byte) 0, 0, 0, (byte) 0, null, (byte) 1, (byte) 0,
                (byte) 0, false, false, false, false, null, null, 0, (byte) 0, 7858929);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        ExtendedConfig dongle = (ExtendedConfig) other;
        return filter.equals(dongle.filter) && gain.equals(dongle.gain)
                && indicatorState.equals(dongle.indicatorState) && volumeLevel.equals(dongle.volumeLevel);
    }

    @Override
    public final int hashCode() {
        int result = filter.hashCode() * 31;
        result = (gain.hashCode() + result) * 31;
        result = (indicatorState.hashCode() + result) * 31;
        return Integer.hashCode(volumeLevel.level) + result;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "(filter=" + filter + ", gain=" + gain + ", indicatorState="
                + indicatorState + ", volumeLevel=" + volumeLevel + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The same order as the Moonriver 2 Ti; the creator reads it back in this order.
        dest.writeParcelable(filter, flags);
        dest.writeParcelable(gain, flags);
        dest.writeParcelable(indicatorState, flags);
        volumeLevel.writeToParcel(dest, flags);
    }
}
