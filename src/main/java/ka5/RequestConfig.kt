/*
 * Holds fourteen KA5 settings as one immutable value that can be saved as a profile, parcelled and
 * copied from Java. createProfile maps the settings onto a DongleProfile, and createDefaultProfile
 * does the same for DEFAULT. writeToParcel writes each setting in constructor order, and
 * ParcelCreators selector 1 reads them back in that order, so the two must change together. copy
 * keeps the config's own field n for each set bit n of its mask; for example, mask 16351 (all
 * fourteen bits but 32) replaces only filter, which must then be non-null or its !! throws.
 */
package ka5

import android.os.Parcel
import android.os.Parcelable
import app.usb.model.FirmwareVersion
import audio.format.SampleRate
import audio.output.ChannelAlt
import audio.output.Command
import audio.output.Filter
import audio.output.Gain
import audio.output.OutputLevel
import audio.output.SpeedDefault
import audio.output.defaultOutputLevel
import ka5mode.FlaggedMode
import ka5mode.SyncMode
import ka5mode.SyncModeOff
import parcel.ParcelCreators
import profile.DongleProfile
import usb.dongle.UsbDongle
import settings.DeviceInfo
import settings.FilterMode
import settings.FilterModeDefault
import settings.GainMode
import settings.GainModeDefault
import settings.IndexSetting
import settings.LevelSetting
import settings.MuteSetting
import settings.defaultBalance
import settings.defaultDisplayBrightness
import settings.defaultDisplayTimeout

/**
 * The FiiO KA5 and its settings. The ids are placeholders (vendor 0, product 3): the code names none
 * for this model.
 */
data class RequestConfig(
    @JvmField val channelBalance: DeviceInfo,
    @JvmField val dacMode: FilterMode,
    @JvmField val displayBrightness: IndexSetting,
    @JvmField val displayInvert: MuteSetting,
    @JvmField val displayTimeout: LevelSetting,
    @JvmField val filter: Filter,
    @JvmField val firmwareVersion: FirmwareVersion,
    @JvmField val gain: Gain,
    @JvmField val hardwareMute: FlaggedMode,
    @JvmField val hidMode: SyncMode,
    @JvmField val sampleRate: SampleRate,
    @JvmField val spdifOut: Command,
    @JvmField val volumeLevel: OutputLevel,
    @JvmField val volumeMode: GainMode,
) : UsbDongle(0, 3, "FiiO", "KA5") {

    /**
     * Settings this config does not hold go in as fixed values: indicator state 0, standby false,
     * and null for the filter id list and both clock-divider id lists. The volume level is
     * converted to Float, and displayTimeout contributes its left value.
     */
    override fun createProfile(profileName: String) = DongleProfile(
        profileName, vendorId, productId, channelBalance.level, dacMode.code, displayBrightness.level,
        displayTimeout.left, filter.value, null, gain.value, hidMode.code, 0, displayInvert.isEnabled,
        hardwareMute.isEnabled, spdifOut.isEnabled, false, null, null, volumeLevel.value.toFloat(),
        volumeMode.code, 3609089,
    )

    /**
     * Builds on DEFAULT's own createProfile, so the default profile always reflects the default
     * settings.
     */
    override fun createDefaultProfile() = DEFAULT.createProfile("")

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable also records each value's class so the reader can find its CREATOR. The
        // order of this list is the read order of ParcelCreators case 1.
        for (setting in listOf<Parcelable>(channelBalance, dacMode, displayBrightness, displayInvert,
            displayTimeout, filter, firmwareVersion, gain, hardwareMute, hidMode, sampleRate, spdifOut,
            volumeLevel, volumeMode)) {
            dest.writeParcelable(setting, flags)
        }
    }

    companion object {
        /**
         * Selector 1 makes ParcelCreators rebuild a RequestConfig from fourteen parcelables, read
         * with this class's loader.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<*> = ParcelCreators(1)

        /** The default settings. */
        @JvmField
        val DEFAULT = RequestConfig(defaultBalance(), FilterModeDefault, defaultDisplayBrightness(),
            MuteSetting(false, 0), defaultDisplayTimeout(), SpeedDefault.SPEED_DEFAULT, FirmwareVersion("01.00"),
            ChannelAlt.CHANNEL_ALT, FlaggedMode(false, 0), SyncModeOff, SampleRate("44.1kHz"), Command(false, 0),
            defaultOutputLevel(), GainModeDefault)

        /** The copy for Java callers: each set bit n of [mask] keeps the config's own field n. */
        @JvmStatic
        fun copy(
            config: RequestConfig, channelBalance: DeviceInfo?, dacMode: FilterMode?,
            displayBrightness: IndexSetting?, displayInvert: MuteSetting?, displayTimeout: LevelSetting?,
            filter: Filter?, firmwareVersion: FirmwareVersion?, gain: Gain?,
            hardwareMute: FlaggedMode?, hidMode: SyncMode?, sampleRate: SampleRate?, spdifOut: Command?,
            volumeLevel: OutputLevel?, volumeMode: GainMode?, mask: Int,
        ) = RequestConfig(
            if (mask and 1 != 0) config.channelBalance else channelBalance!!,
            if (mask and 2 != 0) config.dacMode else dacMode!!,
            if (mask and 4 != 0) config.displayBrightness else displayBrightness!!,
            if (mask and 8 != 0) config.displayInvert else displayInvert!!,
            if (mask and 16 != 0) config.displayTimeout else displayTimeout!!,
            if (mask and 32 != 0) config.filter else filter!!,
            if (mask and 64 != 0) config.firmwareVersion else firmwareVersion!!,
            if (mask and 128 != 0) config.gain else gain!!,
            if (mask and 256 != 0) config.hardwareMute else hardwareMute!!,
            if (mask and 512 != 0) config.hidMode else hidMode!!,
            if (mask and 1024 != 0) config.sampleRate else sampleRate!!,
            if (mask and 2048 != 0) config.spdifOut else spdifOut!!,
            if (mask and 4096 != 0) config.volumeLevel else volumeLevel!!,
            if (mask and 8192 != 0) config.volumeMode else volumeMode!!,
        )
    }
}
