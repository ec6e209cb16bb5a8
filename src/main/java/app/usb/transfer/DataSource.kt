package app.usb.transfer

import android.content.Context
import android.hardware.usb.UsbDeviceConnection
import audio.output.Command
import audio.output.Filter
import audio.output.Gain
import audio.output.OutputLevel
import base.InterfaceSelector
import ka5.RequestConfig
import ka5mode.FlaggedMode
import ka5mode.SyncMode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import settings.DeviceInfo
import settings.FilterMode
import settings.GainMode
import settings.IndexSetting
import settings.LevelSetting
import settings.MuteSetting

/**
 * The FiiO KA5's USB repository: each request opens the dongle, runs under [mutex], closes it and
 * returns the model with what it read or wrote, or the failure.
 */
class DataSource(
    context: Context,
    val dispatcher: CoroutineDispatcher
) : InterfaceSelector(context, dispatcher) {

    /** Reads the dongle's state: every setting but the volume and the volume mode. */
    suspend fun getCurrentState(config: RequestConfig): Result<RequestConfig> {
        return withContext(dispatcher) {
            readCurrentState(this@DataSource, config)
        }
    }

    /** Reads the volume and the volume mode. */
    suspend fun getVolumeLevel(config: RequestConfig): Result<RequestConfig> {
        return withContext(dispatcher) {
            readVolumeLevel(this@DataSource, config)
        }
    }

    /** Applies a profile: writes all twelve settings in one session. */
    suspend fun setProfile(
        config: RequestConfig,
        balance: DeviceInfo,
        dacMode: FilterMode,
        displayBrightness: IndexSetting,
        displayInvert: MuteSetting,
        displayTimeout: LevelSetting,
        filter: Filter,
        gain: Gain,
        hardwareMute: FlaggedMode,
        hidMode: SyncMode,
        spdifOut: Command,
        volumeLevel: OutputLevel,
        volumeMode: GainMode
    ): Result<RequestConfig> {
        return withContext(dispatcher) {
            writeProfile(this@DataSource, config, balance, dacMode, displayBrightness, displayInvert,
                displayTimeout, filter, gain, hardwareMute, hidMode, spdifOut, volumeLevel, volumeMode)
        }
    }

    /** Sets the channel balance. */
    suspend fun setChannelBalance(config: RequestConfig, balance: DeviceInfo): Result<RequestConfig> {
        return withContext(dispatcher) {
            writeSingleSetting(this@DataSource, config, balance, 0)
        }
    }

    /** Sets the DAC mode. */
    suspend fun setDacMode(config: RequestConfig, mode: FilterMode): Result<RequestConfig> {
        return withContext(dispatcher) {
            writeSingleSetting(this@DataSource, config, mode, 1)
        }
    }

    /** Sets the display brightness. */
    suspend fun setDisplayBrightness(config: RequestConfig, brightness: IndexSetting): Result<RequestConfig> {
        return withContext(dispatcher) {
            writeSingleSetting(this@DataSource, config, brightness, 2)
        }
    }

    /** Turns the display's inversion on or off. */
    suspend fun setDisplayInvert(config: RequestConfig, invert: MuteSetting): Result<RequestConfig> {
        return withContext(dispatcher) {
            writeSingleSetting(this@DataSource, config, invert, 3)
        }
    }

    /** Sets the display timeout. */
    suspend fun setDisplayTimeout(config: RequestConfig, timeout: LevelSetting): Result<RequestConfig> {
        return withContext(dispatcher) {
            writeSingleSetting(this@DataSource, config, timeout, 4)
        }
    }

    /** Sets the DAC filter. */
    suspend fun setFilter(config: RequestConfig, filter: Filter): Result<RequestConfig> {
        return withContext(dispatcher) {
            writeSingleSetting(this@DataSource, config, filter, 5)
        }
    }

    /** Sets the gain. */
    suspend fun setGain(config: RequestConfig, gain: Gain): Result<RequestConfig> {
        return withContext(dispatcher) {
            writeSingleSetting(this@DataSource, config, gain, 6)
        }
    }

    /** Turns the hardware mute on or off. */
    suspend fun setHardwareMute(config: RequestConfig, mute: FlaggedMode): Result<RequestConfig> {
        return withContext(dispatcher) {
            writeSingleSetting(this@DataSource, config, mute, 7)
        }
    }

    /** Sets the HID mode. */
    suspend fun setHidMode(config: RequestConfig, mode: SyncMode): Result<RequestConfig> {
        return withContext(dispatcher) {
            writeSingleSetting(this@DataSource, config, mode, 8)
        }
    }

    /** Turns the SPDIF output on or off. */
    suspend fun setSpdifOut(config: RequestConfig, spdifOut: Command): Result<RequestConfig> {
        return withContext(dispatcher) {
            writeSingleSetting(this@DataSource, config, spdifOut, 9)
        }
    }

    /** Sets the volume. */
    suspend fun setVolume(config: RequestConfig, volume: OutputLevel): Result<RequestConfig> {
        return withContext(dispatcher) {
            writeSingleSetting(this@DataSource, config, volume, 10)
        }
    }

    /** Sets the volume mode. */
    suspend fun setVolumeMode(config: RequestConfig, mode: GainMode): Result<RequestConfig> {
        return withContext(dispatcher) {
            writeSingleSetting(this@DataSource, config, mode, 11)
        }
    }

    /**
     * Sends the 7-byte [buffer] to the dongle and reads its 7-byte answer back into it: a HID
     * SET_REPORT, then a GET_REPORT, on the control endpoint (the code hands this family's requests
     * the connection alone). A transfer that moves less fails.
     */
    fun transfer(connection: UsbDeviceConnection, buffer: ByteArray, timeout: Int) {
        check(connection.controlTransfer(33, 9, 512, 0, buffer, buffer.size, timeout) == buffer.size) {
            "USB control transfer out failed"
        }
        check(connection.controlTransfer(161, 1, 256, 0, buffer, buffer.size, timeout) == buffer.size) {
            "USB control transfer in failed"
        }
    }
}
