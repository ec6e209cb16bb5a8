package usb.basic;

import android.os.Parcelable;

import audio.output.Filter;
import audio.output.Gain;
import audio.output.ParcelCreator;

import extended.ExtendedConfig;

import state.ModeState;
import state.VolumeLevel;

/** A Moondrop Dawn model. */
public final class BasicDongle extends ExtendedConfig {
    public static final Parcelable.Creator<BasicDongle> CREATOR = new ParcelCreator(15);

    public BasicDongle(Filter filter, Gain gain, ModeState indicatorState, VolumeLevel volumeLevel) {
        // Product id 6 is a placeholder: the code names none for a Dawn.
        super(6, filter, gain, indicatorState, volumeLevel);
    }

    public static BasicDongle copy(Filter filter, Gain gain, ModeState indicatorState, VolumeLevel volumeLevel) {
        return new BasicDongle(filter, gain, indicatorState, volumeLevel);
    }

    /** Copies the dongle; each set bit of {@code mask} keeps the dongle's own value for that argument. */
    public static BasicDongle copy(BasicDongle dongle, Filter filter, Gain gain, ModeState indicatorState,
                                  VolumeLevel volumeLevel, int mask) {
        return copy((mask & 1) != 0 ? dongle.filter : filter, (mask & 2) != 0 ? dongle.gain : gain,
                (mask & 4) != 0 ? dongle.indicatorState : indicatorState,
                (mask & 8) != 0 ? dongle.volumeLevel : volumeLevel);
    }

    @Override
    public final BasicDongle create(Filter filter, Gain gain, ModeState indicatorState, VolumeLevel volumeLevel) {
        return copy(filter, gain, indicatorState, volumeLevel);
    }
}
