package moonriver

import android.content.Context
import app.coroutines.UsbTransferJob
import app.coroutines.writeSetting
import audio.output.Filter
import audio.output.Gain
import base.InterfaceSelector
import device.MoonriverTwoTiDevice
import kotlinx.coroutines.CoroutineDispatcher
import state.ModeState
import state.VolumeLevel

/**
 * The Moondrop Moonriver 2 Ti USB repository. Each request opens the attached dongle, sends its
 * commands under [mutex], closes it, and returns the dongle with the settings sent, or a failure.
 */
class MoonriverTwoTiRepository(context: Context, private val dispatcher: CoroutineDispatcher) :
    InterfaceSelector(context, dispatcher) {

    /** Sends the dongle's own four settings to it and returns it: the app's state of the dongle. */
    suspend fun getCurrentState(dongle: MoonriverTwoTiDevice): Result<Any?> =
        setProfile(dongle, dongle.filter, dongle.gain, dongle.indicatorState, dongle.volumeLevel)

    /** Sets the four settings at once, as a profile does. */
    suspend fun setProfile(
        dongle: MoonriverTwoTiDevice,
        filter: Filter,
        gain: Gain,
        indicatorState: ModeState,
        volumeLevel: VolumeLevel,
    ): Result<Any?> = request { _, connection -> UsbTransferJob(dongle, filter, this, gain, indicatorState, volumeLevel, connection)() }

    /** Sets the DAC filter. */
    suspend fun setFilter(dongle: MoonriverTwoTiDevice, filter: Filter): Result<MoonriverTwoTiDevice> =
        write(filter.value, dongle.create(filter, dongle.gain, dongle.indicatorState, dongle.volumeLevel))

    /** Sets the gain. */
    suspend fun setGain(dongle: MoonriverTwoTiDevice, gain: Gain): Result<MoonriverTwoTiDevice> =
        write(gain.value, dongle.create(dongle.filter, gain, dongle.indicatorState, dongle.volumeLevel))

    /** Sets the indicator state. */
    suspend fun setIndicatorState(dongle: MoonriverTwoTiDevice, indicatorState: ModeState): Result<MoonriverTwoTiDevice> =
        write(indicatorState.value, dongle.create(dongle.filter, dongle.gain, indicatorState, dongle.volumeLevel))

    /** Sets the volume level. */
    suspend fun setVolume(dongle: MoonriverTwoTiDevice, volumeLevel: VolumeLevel): Result<MoonriverTwoTiDevice> =
        write(volumeLevel.level.toByte(), dongle.create(dongle.filter, dongle.gain, dongle.indicatorState, volumeLevel))

    private suspend fun write(value: Byte, updated: MoonriverTwoTiDevice): Result<MoonriverTwoTiDevice> =
        request { _, connection ->
            writeSetting(connection, value)
            Result.success(updated)
        }
}
