package templates

import android.os.Parcel
import audio.dac.control.FilterOption
import audio.dac.control.FirmwareVersion
import audio.dac.control.HardwareMute
import audio.dac.control.LabeledOption
import audio.dac.control.LinearPhaseFast
import audio.dac.control.MasterClock50Mhz
import audio.dac.control.MasterClockDivider
import audio.dac.control.SampleRate
import audio.dac.control.SampleRateTable
import audio.dac.control.Sg3Mode
import audio.dac.control.Standby
import audio.dac.control.VolumeLevel
import parcel.ParcelCreators
import profile.DongleProfile
import usb.dongle.UsbDongle

/**
 * The E1DA #9038 dongle, one model for its modes D, SG3 and SG3 Susumu ([mode] tells them apart). Its settings:
 * the DAC filter of each of the 8 PCM sample rates, the master-clock divider of each of the 3 DSD rates and of
 * each of the 8 PCM rates, hardware mute, standby and volume. Firmware version ([firmwareVersion]), mode and the
 * current sample rate are only read from the dongle.
 */
data class CommandTemplates(
    @JvmField val filters: List<FilterOption>,
    @JvmField val hardwareMute: HardwareMute,
    @JvmField val dsdDividers: List<MasterClockDivider>,
    @JvmField val pcmDividers: List<MasterClockDivider>,
    @JvmField val standby: Standby,
    @JvmField val volume: VolumeLevel,
    @JvmField val firmwareVersion: FirmwareVersion,
    @JvmField val mode: LabeledOption,
    @JvmField val samplingRate: SampleRate,
) : UsbDongle(VENDOR_ID, PRODUCT_ID, "E1DA", "#9038") {

    /** The command header of the packet that applies the values written before it; the code leaves it empty. */
    fun applyTemplate(): ByteArray = byteArrayOf()

    /** The command header of the standby packet; the code leaves it empty. */
    fun standbyTemplate(): ByteArray = byteArrayOf()

    override fun createProfile(profileName: String): DongleProfile = DongleProfile(
        profileName, vendorId, productId, 0, 0, 0, 0, 0, filters.map { it.code }, 0, 0, 0, false,
        hardwareMute.enabled, false, standby.enabled, dsdDividers.map { it.code }, pcmDividers.map { it.code },
        volume.displayValue, 0, PROFILE_DEFAULTS_MASK,
    )

    override fun createDefaultProfile(): DongleProfile = DEFAULT.createProfile("")

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeList(filters)
        dest.writeParcelable(hardwareMute, flags)
        dest.writeList(dsdDividers)
        dest.writeList(pcmDividers)
        dest.writeParcelable(standby, flags)
        dest.writeParcelable(volume, flags)
        dest.writeParcelable(firmwareVersion, flags)
        dest.writeParcelable(mode, flags)
        dest.writeParcelable(samplingRate, flags)
    }

    companion object {
        // Placeholders: the code names no vendor or product id for this dongle.
        const val VENDOR_ID = 0
        const val PRODUCT_ID = 1

        // The profile columns that this dongle has no setting for take their defaults.
        private const val PROFILE_DEFAULTS_MASK = 4242928

        @JvmField
        val CREATOR = ParcelCreators(0)

        /** The default settings: what the dongle reports when each of its bytes is zero. */
        @JvmField
        val DEFAULT = CommandTemplates(
            List(8) { LinearPhaseFast.LINEAR_PHASE_FAST }, HardwareMute(false, 0), List(3) { MasterClock50Mhz.CLOCK_50_MHZ },
            List(8) { MasterClock50Mhz.CLOCK_50_MHZ }, Standby(false, 0), VolumeLevel(0f, 0), FirmwareVersion("0", 0),
            Sg3Mode.SG3_MODE, SampleRateTable.fromCode(0),
        )

        /** Java's copy: each set bit of [mask] (bit n for argument n) keeps the dongle's own value for that argument. */
        @JvmStatic
        fun copy(
            templates: CommandTemplates, filters: List<FilterOption>?, hardwareMute: HardwareMute?,
            dsdDividers: List<MasterClockDivider>?, pcmDividers: List<MasterClockDivider>?, standby: Standby?,
            volume: VolumeLevel?, mask: Int,
        ): CommandTemplates = templates.copy(
            if (mask and 1 != 0) templates.filters else filters!!,
            if (mask and 2 != 0) templates.hardwareMute else hardwareMute!!,
            if (mask and 4 != 0) templates.dsdDividers else dsdDividers!!,
            if (mask and 8 != 0) templates.pcmDividers else pcmDividers!!,
            if (mask and 16 != 0) templates.standby else standby!!,
            if (mask and 32 != 0) templates.volume else volume!!,
        )
    }
}
