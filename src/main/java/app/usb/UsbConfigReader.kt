/*
 * Reads a USB DAC's current configuration in one locked session. read claims interface 6, runs
 * eight request/response transfers through the shared transport into a single 7-byte buffer, and
 * decodes bytes 3 to 6 of each response in a fixed order. It then returns a copy of the given
 * templates with those values filled in. The transport's mutex is held across the whole sequence
 * and is released only after the interface is released, so no other transfer on that transport can
 * interleave. The two private extension functions turn raw response bytes into option types.
 */
package app.usb

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbInterface
import audio.dac.control.DMode
import audio.dac.control.FilterOption
import audio.dac.control.FirmwareVersion
import audio.dac.control.HardwareMute
import audio.dac.control.LabeledOption
import audio.dac.control.MasterClock12Mhz
import audio.dac.control.MasterClock25Mhz
import audio.dac.control.MasterClock50Mhz
import audio.dac.control.MasterClockDivider
import audio.dac.control.SampleRate
import audio.dac.control.SampleRateTable
import audio.dac.control.Sg3Mode
import audio.dac.control.Sg3SusumuMode
import audio.dac.control.Standby
import audio.dac.control.VolumeLevel
import filter.FilterCodes
import kotlin.jvm.internal.Ref
import templates.CommandTemplates

internal class UsbConfigReader(
    private val device: UsbDevice,
    private val connection: UsbDeviceConnection,
    private val transport: UsbTransport,
    private val dongle: CommandTemplates,
) {
    /**
     * The decode order is fixed: mode and status, sample rate, volume, two filter blocks, two PCM
     * divider blocks, then DSD dividers. Reordering the calls would put bytes into the wrong
     * fields. Any exception from check or a transfer propagates out of read rather than becoming a
     * failed Result.
     */
    suspend fun read(): Result<CommandTemplates> {
        // Every response is decoded from indices 3 to 6, so the buffer must stay at seven bytes.
        val buffer = ByteArray(7)
        var filters = mutableListOf<FilterOption>()
        var pcmDividers = mutableListOf<MasterClockDivider>()
        var dsdDividers = mutableListOf<MasterClockDivider>()
        // Each Ref stays null until its response is decoded. An exception ends read before copy,
        // so copy never receives an unset one.
        var mode = Ref.ObjectRef<LabeledOption>()
        var firmwareVersion = Ref.ObjectRef<FirmwareVersion>()
        var hardwareMute = Ref.ObjectRef<HardwareMute>()
        var standby = Ref.ObjectRef<Standby>()
        var samplingRate = Ref.ObjectRef<SampleRate>()
        var volume = Ref.ObjectRef<VolumeLevel>()

        val usbInterface = device.getInterface(6)
        // Locked before the try, so the finally only unlocks a mutex this call actually holds.
        transport.mutex.lock()
        try {
            // Passing true forces the claim even if a kernel driver holds the interface. A false
            // return makes check throw IllegalStateException.
            check(connection.claimInterface(usbInterface, true))
            exchange(usbInterface, buffer)

            buffer.parseModeAndInfo(mode, firmwareVersion, hardwareMute, standby)
            // Clears the previous response so none of its bytes can be read as part of the next
            // one.
            buffer.fill(0)
            exchange(usbInterface, buffer)

            samplingRate.element = SampleRateTable.fromCode(buffer[3].toInt())
            buffer.fill(0)
            exchange(usbInterface, buffer)

            // Example: byte 20 gives -10.0f. Byte 0 and bytes 0x80 to 0xFF, which are negative as
            // signed bytes, give 0f.
            val level = buffer[3]
            // Positive codes map to negative half steps, anything else to zero
            volume.element = VolumeLevel(if (level > 0) (level.toInt() and 0xff) * -0.5f else 0f, level)
            buffer.fill(0)
            exchange(usbInterface, buffer)

            // Filter settings arrive in two blocks of four
            filters.addAll(listOf(
                FilterCodes.fromByte(buffer[3]), FilterCodes.fromByte(buffer[4]),
                FilterCodes.fromByte(buffer[5]), FilterCodes.fromByte(buffer[6])
            ))
            buffer.fill(0)
            exchange(usbInterface, buffer)

            filters.addAll(listOf(
                FilterCodes.fromByte(buffer[3]), FilterCodes.fromByte(buffer[4]),
                FilterCodes.fromByte(buffer[5]), FilterCodes.fromByte(buffer[6])
            ))
            buffer.fill(0)
            exchange(usbInterface, buffer)

            // Master clock levels arrive in two blocks of four
            pcmDividers.addAll(listOf(
                buffer[3].toMasterClock(), buffer[4].toMasterClock(),
                buffer[5].toMasterClock(), buffer[6].toMasterClock()
            ))
            buffer.fill(0)
            exchange(usbInterface, buffer)

            pcmDividers.addAll(listOf(
                buffer[3].toMasterClock(), buffer[4].toMasterClock(),
                buffer[5].toMasterClock(), buffer[6].toMasterClock()
            ))
            buffer.fill(0)
            exchange(usbInterface, buffer)

            // Only three DSD divider codes are read; byte 6 of this last response is ignored.
            dsdDividers.addAll(listOf(
                buffer[3].toMasterClock(), buffer[4].toMasterClock(), buffer[5].toMasterClock()
            ))
        } finally {
            // Release the interface even when a transfer fails, then let the next transfer in
            try {
                // The nested finally unlocks the mutex even when releaseInterface returns false
                // and check throws.
                check(connection.releaseInterface(usbInterface))
            } finally {
                transport.mutex.unlock(null)
            }
        }

        return Result.success(
            dongle.copy(
                filters = filters,
                firmwareVersion = firmwareVersion.element,
                hardwareMute = hardwareMute.element,
                mode = mode.element,
                dsdDividers = dsdDividers,
                pcmDividers = pcmDividers,
                samplingRate = samplingRate.element,
                standby = standby.element,
                volume = volume.element
            )
        )
    }

    // Runs one request/response transfer on the interface using the shared buffer
    private suspend fun exchange(usbInterface: UsbInterface, buffer: ByteArray) {
        byteArrayOf().copyInto(buffer)
        // Endpoint 1 is passed before endpoint 0. read decodes the buffer after this returns, so
        // the response must land in that same array.
        transport.transfer(connection, usbInterface.getEndpoint(1), usbInterface.getEndpoint(0), buffer)
    }

    private fun ByteArray.parseModeAndInfo(
        mode: Ref.ObjectRef<LabeledOption>,
        firmwareVersion: Ref.ObjectRef<FirmwareVersion>,
        hardwareMute: Ref.ObjectRef<HardwareMute>,
        standby: Ref.ObjectRef<Standby>,
    ) {
        // Any byte other than 0x64 or 0x74 falls back to SG3 mode.
        mode.element = when (this[3].toInt()) {
            0x64 -> DMode.D_MODE
            0x74 -> Sg3SusumuMode.SG3_SUSUMU_MODE
            else -> Sg3Mode.SG3_MODE
        }
        // The version text is the signed decimal of byte 4, so 0x0C gives "12" and 0xC8 gives
        // "-56".
        firmwareVersion.element = FirmwareVersion(this[4].toString(), this[4])
        // Only the exact value 1 counts as muted; any other byte, including 2, gives false and 0.
        // Standby below follows the same rule.
        hardwareMute.element = HardwareMute(this[5].toInt() == 1, if (this[5].toInt() == 1) 1 else 0)
        standby.element = Standby(this[6].toInt() == 1, if (this[6].toInt() == 1) 1 else 0)
    }

    /**
     * Codes 4 and 8 select the 25 and 12 MHz dividers; every other code falls back to 50 MHz.
     */
    private fun Byte.toMasterClock(): MasterClockDivider = when (toInt()) {
        4 -> MasterClock25Mhz.CLOCK_25_MHZ
        8 -> MasterClock12Mhz.CLOCK_12_MHZ
        else -> MasterClock50Mhz.CLOCK_50_MHZ
    }
}
