package app.usb.session

import android.content.Context
import android.hardware.usb.UsbDeviceConnection
import audio.format.AudioFormat
import audio.format.TaggedBytes
import audio.format.VolumeLevel
import audio.output.Command
import base.InterfaceSelector
import ka13.SessionData
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The FiiO KA13's USB repository. Each request opens the attached dongle, sends its HID output
 * reports on interface 0 under [mutex] and closes the connection; a failure comes back as a
 * failed Result.
 */
class ReaderHandle(context: Context, private val dispatcher: CoroutineDispatcher) :
    InterfaceSelector(context, dispatcher) {

    /** The KA13 sends nothing back, so its current state is the one the app holds, once the dongle opens. */
    suspend fun getCurrentState(dongle: SessionData): Result<SessionData> = request { _, _ -> Result.success(dongle) }

    /** Sets the indicator state. */
    suspend fun setIndicatorState(dongle: SessionData, indicatorState: TaggedBytes): Result<SessionData> =
        request { device, connection -> sendIndicatorStateJob(device, this, dongle, indicatorState, connection)() }

    /** Sets the DAC filter. */
    suspend fun setFilter(dongle: SessionData, filter: AudioFormat): Result<SessionData> =
        request { device, connection -> sendFilterJob(device, this, dongle, filter, connection)() }

    /** Turns SPDIF out on or off. */
    suspend fun setSpdifOut(dongle: SessionData, spdifOut: Command): Result<SessionData> =
        request { device, connection -> sendSpdifOutJob(device, this, dongle, spdifOut, connection)() }

    suspend fun setVolume(dongle: SessionData, volumeLevel: VolumeLevel): Result<SessionData> =
        request { device, connection -> UsbControlSession(device, volumeLevel, this, dongle, connection)() }

    /** Applies a profile: filter, indicator state, SPDIF out and volume, in one connection. */
    suspend fun setProfile(
        dongle: SessionData,
        filter: AudioFormat,
        indicatorState: TaggedBytes,
        spdifOut: Command,
        volumeLevel: VolumeLevel,
    ): Result<SessionData> = request { device, connection ->
        val filtered = sendFilterJob(device, this, dongle, filter, connection)().getOrThrow()
        val indicated = sendIndicatorStateJob(device, this, filtered, indicatorState, connection)().getOrThrow()
        val switched = sendSpdifOutJob(device, this, indicated, spdifOut, connection)().getOrThrow()
        UsbControlSession(device, volumeLevel, this, switched, connection)()
    }

    fun controlTransfer(
        connection: UsbDeviceConnection,
        requestType: Int,
        request: Int,
        value: Int,
        index: Int,
        buffer: ByteArray,
        length: Int,
        timeout: Int,
    ): Int = connection.controlTransfer(requestType, request, value, index, buffer, length, timeout)
}
