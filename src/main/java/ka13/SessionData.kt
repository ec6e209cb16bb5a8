package ka13

import android.os.Parcel
import android.os.Parcelable
import audio.format.AudioFormat
import app.usb.model.FirmwareVersion
import audio.format.FormatDefault
import audio.format.ParcelCreator
import audio.format.SampleRate
import audio.format.TaggedBytes
import audio.format.VolumeLevel
import audio.output.Command
import profile.DongleProfile
import usb.dongle.UsbDongle

/**
 * The FiiO KA13: its DAC filter, firmware version, indicator state, sample rate, SPDIF out and
 * volume level. The app sends it HID output reports and reads nothing back.
 */
data class SessionData(
    @JvmField val filter: AudioFormat,
    @JvmField val firmwareVersion: FirmwareVersion,
    @JvmField val indicatorState: TaggedBytes,
    @JvmField val sampleRate: SampleRate,
    @JvmField val spdifOut: Command,
    @JvmField val volumeLevel: VolumeLevel,
    // Placeholder vendor and product ids: the code names none for the KA13.
) : UsbDongle(0, 2, "FiiO", "KA13") {

    /**
     * The six HID output reports of a volume change, 16 bytes each as the KA13's other reports.
     * Their bytes other than the level are nowhere in the code, so they stay empty.
     */
    fun commandPackets(): List<ByteArray> = List(6) { ByteArray(16) }

    override fun createProfile(profileName: String) = DongleProfile(
        profileName, vendorId, productId, 0, 0, 0, 0, filter.code, null, 0, 0, indicatorState.tag, false, false,
        spdifOut.isEnabled, false, null, null, volumeLevel.displayValue.toFloat(), 0, PROFILE_MASK,
    )

    override fun createDefaultProfile() = DongleProfile(
        "", vendorId, productId, 0, 0, 0, 0, FormatDefault.code, null, 0, 0, TaggedBytes.MARKER_ONE.tag, false,
        false, false, false, null, null, 0f, 0, PROFILE_MASK,
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(filter, flags)
        dest.writeParcelable(firmwareVersion, flags)
        dest.writeParcelable(indicatorState, flags)
        dest.writeParcelable(sampleRate, flags)
        dest.writeParcelable(spdifOut, flags)
        dest.writeParcelable(volumeLevel, flags)
    }

    companion object {
        /** The profile columns that the KA13 has not: all but name, filter, indicator, SPDIF out and volume. */
        private const val PROFILE_MASK = 7827185

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelCreator(0) as Parcelable.Creator<SessionData>

        /** The copy that Java calls: each set bit n of [mask] keeps the dongle's own value of field n. */
        @JvmStatic
        fun copy(
            dongle: SessionData,
            filter: AudioFormat?,
            firmwareVersion: FirmwareVersion?,
            indicatorState: TaggedBytes?,
            sampleRate: SampleRate?,
            spdifOut: Command?,
            volumeLevel: VolumeLevel?,
            mask: Int,
        ) = SessionData(
            if ((mask and 1) != 0) dongle.filter else filter!!,
            if ((mask and 2) != 0) dongle.firmwareVersion else firmwareVersion!!,
            if ((mask and 4) != 0) dongle.indicatorState else indicatorState!!,
            if ((mask and 8) != 0) dongle.sampleRate else sampleRate!!,
            if ((mask and 16) != 0) dongle.spdifOut else spdifOut!!,
            if ((mask and 32) != 0) dongle.volumeLevel else volumeLevel!!,
        )
    }
}
