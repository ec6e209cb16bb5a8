package app.usb

import android.content.Context
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import audio.dac.control.FilterOption
import audio.dac.control.HardwareMute
import audio.dac.control.MasterClockDivider
import audio.dac.control.Standby
import audio.dac.control.VolumeLevel
import base.InterfaceSelector
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import templates.CommandTemplates

/**
 * The E1DA #9038 USB repository. Each request opens the attached dongle, talks to its interface 6 under
 * [mutex] in 7-byte packets (sent on the OUT endpoint 0, answered on the IN endpoint 1), closes the
 * connection and returns the dongle with its new state, or the failure.
 */
class UsbTransport(context: Context, private val dispatcher: CoroutineDispatcher) : InterfaceSelector(context, dispatcher) {

    /** Reads the dongle's whole state. */
    suspend fun getCurrentState(dongle: CommandTemplates): Result<CommandTemplates> =
        request { device, connection -> UsbConfigReader(device, connection, this, dongle).read() }

    /** Reads the volume. */
    suspend fun getVolumeLevel(dongle: CommandTemplates): Result<CommandTemplates> =
        request { device, connection -> readVolumeJob(device, connection, this, dongle)() }

    /** Writes all settings (a profile). */
    suspend fun setProfile(
        dongle: CommandTemplates,
        filters: List<FilterOption>,
        hardwareMute: HardwareMute,
        dsdDividers: List<MasterClockDivider>,
        pcmDividers: List<MasterClockDivider>,
        standby: Standby,
        volume: VolumeLevel,
    ): Result<CommandTemplates> = request { device, connection ->
        UsbInterfaceTransfer(dongle, filters, this, hardwareMute, dsdDividers, pcmDividers, standby, volume, device, connection)()
    }

    suspend fun setHardwareMute(dongle: CommandTemplates, hardwareMute: HardwareMute): Result<CommandTemplates> =
        request { device, connection ->
            val bytes = ByteArray(7)
            byteArrayOf().copyInto(bytes)
            bytes[3] = hardwareMute.payload
            sendRequest(this, device, connection, bytes)
            Result.success(dongle.copy(hardwareMute = hardwareMute))
        }

    suspend fun setStandby(dongle: CommandTemplates, standby: Standby): Result<CommandTemplates> =
        request { device, connection -> ControlTransferCoroutine(0, dongle, standby, this, device, connection).invoke() }

    suspend fun setVolume(dongle: CommandTemplates, volume: VolumeLevel): Result<CommandTemplates> =
        request { device, connection -> ControlTransferCoroutine(1, dongle, volume, this, device, connection).invoke() }

    /** Sets the DAC filter of the PCM sample rate at [index]. */
    suspend fun setFilterForSampleRate(dongle: CommandTemplates, option: FilterOption, index: Int): Result<CommandTemplates> =
        request { device, connection -> setFilterOption(dongle, index, option, device, connection, this) }

    /** Sets the master-clock divider of the DSD rate at [index]. */
    suspend fun setMasterClockDividerDsd(dongle: CommandTemplates, divider: MasterClockDivider, index: Int): Result<CommandTemplates> =
        request { device, connection -> setMasterClockDivider(dongle, index, divider, device, connection, this) }

    /** Sets the master-clock divider of the PCM sample rate at [index]. */
    suspend fun setMasterClockDividerPcm(dongle: CommandTemplates, divider: MasterClockDivider, index: Int): Result<CommandTemplates> =
        request { device, connection -> setMasterClockDividerBank(dongle, index, divider, device, connection, this) }

    /**
     * Sends [buffer] on [outEndpoint] (the OUT endpoint 0), then reads the answer into it from [inEndpoint]
     * (the IN endpoint 1); the callers pass the IN endpoint first.
     */
    suspend fun transfer(connection: UsbDeviceConnection, inEndpoint: UsbEndpoint, outEndpoint: UsbEndpoint, buffer: ByteArray) {
        // bulkTransfer returns the byte count, or a negative value on error.
        // Anything other than exactly 7 within the 1000 ms timeout fails the check
        // with IllegalStateException. buffer must hold at least 7 bytes.
        check(connection.bulkTransfer(outEndpoint, buffer, 7, 1000) == 7) {
            "USB bulk transfer " + outEndpoint.direction + " failed"
        }
        delay(100L)
        // Uses the same buffer, so an IN transfer on either endpoint overwrites the 7
        // bytes the other one used.
        check(connection.bulkTransfer(inEndpoint, buffer, 7, 1000) == 7) {
            "USB bulk transfer " + inEndpoint.direction + " failed"
        }
        delay(100L)
    }

    /** Sends the 7 bytes of [buffer] on [endpoint]. */
    suspend fun transfer(connection: UsbDeviceConnection, endpoint: UsbEndpoint, buffer: ByteArray) {
        check(connection.bulkTransfer(endpoint, buffer, 7, 1000) == 7) {
            "USB bulk transfer " + endpoint.direction + " failed"
        }
        delay(100L)
    }
}
