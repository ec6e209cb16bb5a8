package app.usb.transfer

import android.hardware.usb.UsbDeviceConnection
import app.usb.model.FirmwareVersion
import app.usb.model.firmwareVersionOf
import audio.format.SampleRate as DeviceName
import audio.output.Command as ChannelSetting
import audio.output.ItemProvider.sampleRates as deviceNames
import ka5.RequestConfig
import ka5mode.FlaggedMode as PowerSetting
import ka5mode.SyncMode as OperatingMode
import ka5mode.SyncModeOff as OperatingModeDefault
import ka5mode.SyncModeOn as OperatingModeAlternate
import audio.output.Gain as DeviceStatus
import audio.output.ChannelMain.CHANNEL_MAIN as DeviceStatusOff
import audio.output.ChannelAlt.CHANNEL_ALT as DeviceStatusOn
import kotlin.math.abs
import kotlinx.coroutines.sync.withLock
import settings.DeviceInfo as Balance
import settings.FilterMode as OutputMode
import settings.FilterModeDefault as OutputModeDefault
import settings.FilterModeMinimal as OutputModeAlternate
import settings.IndexSetting as GainStep
import settings.LevelSetting as VolumeLevels
import settings.MuteSetting as FlagSetting
import audio.output.Filter as PlaybackMode
import audio.output.SpeedHold.SPEED_HOLD as PlaybackModeFour
import audio.output.SpeedFirst.SPEED_FIRST as PlaybackModeOne
import audio.output.SpeedThird.SPEED_THIRD as PlaybackModeThree
import audio.output.SpeedSecond.SPEED_SECOND as PlaybackModeTwo
import audio.output.SpeedDefault.SPEED_DEFAULT as PlaybackModeDefault
import settings.defaultBalance
import settings.defaultDisplayBrightness
import settings.defaultDisplayTimeout
import settings.brightnessCodes

class DeviceSession(
    private val config: RequestConfig,
    private val service: DataSource,
    private val connection: UsbDeviceConnection
) : suspend () -> Result<RequestConfig> {

    override suspend fun invoke(): Result<RequestConfig> {
        val statusBytes = ByteArray(7)
        val commands = listOf<ByteArray>()
        var status: DeviceStatus = DeviceStatusOn
        var outputMode: OutputMode = OutputModeDefault
        var power = PowerSetting(false, 0)
        var mode: OperatingMode = OperatingModeDefault
        var version = FirmwareVersion("01.00")
        var name = DeviceName("")
        var balance = defaultBalance()
        var playbackMode: PlaybackMode = PlaybackModeDefault
        var channel = ChannelSetting(false, 0)
        var volume = defaultDisplayTimeout()
        var gain = defaultDisplayBrightness()
        var flag = FlagSetting(false, 0)

        // Sends each query while holding the device lock; the reply is read back into the same buffer
        service.mutex.withLock {
            for (command in commands) {
                statusBytes.fill(0)
                command.copyInto(statusBytes)
                service.transfer(connection, statusBytes, 1000)
                when {
                    command.contentEquals(byteArrayOf()) -> {
                        mode = if (statusBytes[6].toInt() == 1) OperatingModeAlternate else OperatingModeDefault
                        version = firmwareVersionOf(statusBytes[3])
                    }

                    command.contentEquals(byteArrayOf()) -> {
                        name = DeviceName(deviceNames.getOrDefault(statusBytes[3].toInt(), ""))
                    }

                    command.contentEquals(byteArrayOf()) -> {
                        val upSteps = statusBytes[5].toInt()
                        val downSteps = statusBytes[6].toInt()
                        // Positive levels come from byte 5, negative ones from byte 6, both limited to 12 steps
                        val level = when {
                            upSteps > 0 -> upSteps.coerceAtMost(12)
                            downSteps > 0 -> -downSteps.coerceAtMost(12)
                            else -> 0
                        }
                        val sides = when {
                            level < 0 -> Pair(0, abs(level))
                            level > 0 -> Pair(abs(level), 0)
                            else -> Pair(0, 0)
                        }
                        balance = Balance(level, sides)
                    }

                    command.contentEquals(byteArrayOf()) -> {
                        outputMode = if (statusBytes[5].toInt() == 1) OutputModeAlternate else OutputModeDefault
                        status = if (statusBytes[4].toInt() == 0) DeviceStatusOff else DeviceStatusOn
                        playbackMode = when (statusBytes[3].toInt()) {
                            0 -> PlaybackModeDefault
                            1 -> PlaybackModeOne
                            2 -> PlaybackModeTwo
                            3 -> PlaybackModeThree
                            4 -> PlaybackModeFour
                            else -> PlaybackModeDefault
                        }
                        val powered = statusBytes[6].toInt() == 1
                        power = PowerSetting(powered, (if (powered) 1 else 0).toByte())
                    }

                    command.contentEquals(byteArrayOf()) -> {
                        val channelOn = statusBytes[3].toInt() == 1
                        channel = ChannelSetting(channelOn, (if (channelOn) 1 else 0).toByte())
                        val rawVolume = statusBytes[4].toInt()
                        volume = VolumeLevels(rawVolume.coerceIn(0, 60), rawVolume.coerceIn(0, 60))
                        val rawGain = statusBytes[5].toInt() and 0xff
                        gain = GainStep((brightnessCodes.indexOf(rawGain) + 1).coerceAtLeast(1), rawGain)
                        val flagOn = statusBytes[6].toInt() == 1
                        flag = FlagSetting(flagOn, (if (flagOn) 1 else 0).toByte())
                    }
                }
            }
        }

        return Result.success(
            config.copy(
                balance,
                outputMode,
                gain,
                flag,
                volume,
                playbackMode,
                version,
                status,
                power,
                mode,
                name,
                channel
            )
        )
    }
}
