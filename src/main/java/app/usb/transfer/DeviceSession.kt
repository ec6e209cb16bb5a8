package app.usb.transfer

import android.hardware.usb.UsbDeviceConnection
import app.usb.balance.defaultBalance
import app.usb.channel.defaultChannelSetting
import app.usb.config.RequestConfig
import app.usb.model.Balance
import app.usb.model.ChannelSetting
import app.usb.model.DeviceName
import app.usb.model.DeviceStatus
import app.usb.model.DeviceStatusOff
import app.usb.model.DeviceStatusOn
import app.usb.model.FirmwareVersion
import app.usb.model.FlagSetting
import app.usb.model.GainStep
import app.usb.model.OperatingMode
import app.usb.model.OperatingModeAlternate
import app.usb.model.OperatingModeDefault
import app.usb.model.OutputMode
import app.usb.model.OutputModeAlternate
import app.usb.model.OutputModeDefault
import app.usb.model.PlaybackMode
import app.usb.model.PlaybackModeDefault
import app.usb.model.PlaybackModeFour
import app.usb.model.PlaybackModeOne
import app.usb.model.PlaybackModeThree
import app.usb.model.PlaybackModeTwo
import app.usb.model.PowerSetting
import app.usb.model.VolumeLevels
import app.usb.model.defaultGainStep
import app.usb.model.deviceNames
import app.usb.model.gainValues
import app.usb.util.firmwareVersionOf
import app.usb.volume.defaultVolumeLevels
import kotlin.math.abs
import kotlinx.coroutines.sync.withLock

class DeviceSession(
    private val config: RequestConfig,
    private val service: DataSource,
    private val connection: UsbDeviceConnection
) : suspend () -> Result<Unit> {

    override suspend fun invoke(): Result<Unit> {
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
        var channel = defaultChannelSetting()
        var volume = defaultVolumeLevels()
        var gain = defaultGainStep()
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
                        gain = GainStep((gainValues.indexOf(rawGain) + 1).coerceAtLeast(1), rawGain)
                        val flagOn = statusBytes[6].toInt() == 1
                        flag = FlagSetting(flagOn, (if (flagOn) 1 else 0).toByte())
                    }
                }
            }
        }

        return service.updateState(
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
