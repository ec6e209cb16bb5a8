package app.coroutines

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import audio.output.Filter
import audio.output.Gain
import base.InterfaceSelector
import extended.ExtendedConfig
import kotlinx.coroutines.CoroutineDispatcher
import state.ModeState
import state.VolumeLevel

/**
 * The Moondrop Dawn USB repository. Each request opens the attached Dawn, sends its commands
 * under [mutex], closes it, and returns the Dawn with the settings sent, or a failure.
 */
class UsbDevicePlan(context: Context, private val dispatcher: CoroutineDispatcher) :
    InterfaceSelector(context, dispatcher) {

    // The Dawn's open step: SuspendInvoker runs connect().
    @Suppress("UNCHECKED_CAST")
    private val dawnOpener = SuspendInvoker(this, 0) as suspend () -> Pair<UsbDevice, UsbDeviceConnection>

    /** Opens the attached Dawn (SuspendInvoker runs it). */
    suspend fun connect(): Pair<UsbDevice, UsbDeviceConnection> = openConnection()

    /** Sends the Dawn's own four settings to it and returns it: the app's state of the dongle. */
    suspend fun getCurrentState(dongle: ExtendedConfig): Result<Any?> =
        setProfile(dongle, dongle.filter, dongle.gain, dongle.indicatorState, dongle.volumeLevel)

    /** Sets the four settings at once, as a profile does. */
    suspend fun setProfile(
        dongle: ExtendedConfig,
        filter: Filter,
        gain: Gain,
        indicatorState: ModeState,
        volumeLevel: VolumeLevel,
    ): Result<Any?> = request(dawnOpener) { _, connection -> UsbTransferJob(dongle, filter, this, gain, indicatorState, volumeLevel, connection)() }

    /** Sets the DAC filter. */
    suspend fun setFilter(dongle: ExtendedConfig, filter: Filter): Result<ExtendedConfig> =
        write(filter.value, dongle.create(filter, dongle.gain, dongle.indicatorState, dongle.volumeLevel))

    /** Sets the gain. */
    suspend fun setGain(dongle: ExtendedConfig, gain: Gain): Result<ExtendedConfig> =
        write(gain.value, dongle.create(dongle.filter, gain, dongle.indicatorState, dongle.volumeLevel))

    /** Sets the indicator state. */
    suspend fun setIndicatorState(dongle: ExtendedConfig, indicatorState: ModeState): Result<ExtendedConfig> =
        write(indicatorState.value, dongle.create(dongle.filter, dongle.gain, indicatorState, dongle.volumeLevel))

    /** Sets the volume level. */
    suspend fun setVolume(dongle: ExtendedConfig, volumeLevel: VolumeLevel): Result<ExtendedConfig> =
        write(volumeLevel.level.toByte(), dongle.create(dongle.filter, dongle.gain, dongle.indicatorState, volumeLevel))

    private suspend fun write(value: Byte, updated: ExtendedConfig): Result<ExtendedConfig> =
        request(dawnOpener) { _, connection ->
            writeSetting(connection, value)
            Result.success(updated)
        }
}
