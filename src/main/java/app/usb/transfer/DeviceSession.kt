/*
 * Reads the device's current settings over a USB connection and returns them merged into a copy of
 * the given request config. Each query command is copied into a shared 7-byte buffer, sent through
 * the repository while its mutex is held, and the reply read back from that same buffer. The
 * command's bytes decide which fields are decoded from reply bytes 3 to 6. Any field that no reply
 * sets keeps the default it was declared with.
 */
package app.usb.transfer

import android.hardware.usb.UsbDeviceConnection
import app.usb.model.FirmwareVersion
import app.usb.model.firmwareVersionOf
import audio.format.SampleRate
import audio.output.Command
import audio.output.ItemProvider.sampleRates
import ka5.RequestConfig
import ka5mode.FlaggedMode
import ka5mode.SyncMode
import ka5mode.SyncModeOff
import ka5mode.SyncModeOn
import audio.output.Gain
import audio.output.ChannelMain.CHANNEL_MAIN
import audio.output.ChannelAlt.CHANNEL_ALT
import kotlin.math.abs
import kotlinx.coroutines.sync.withLock
import settings.DeviceInfo
import settings.FilterMode
import settings.FilterModeDefault
import settings.FilterModeMinimal
import settings.IndexSetting
import settings.LevelSetting
import settings.MuteSetting
import audio.output.Filter
import audio.output.SpeedHold.SPEED_HOLD
import audio.output.SpeedFirst.SPEED_FIRST
import audio.output.SpeedThird.SPEED_THIRD
import audio.output.SpeedSecond.SPEED_SECOND
import audio.output.SpeedDefault.SPEED_DEFAULT
import settings.defaultBalance
import settings.defaultDisplayBrightness
import settings.defaultDisplayTimeout
import settings.brightnessCodes

class DeviceSession(
    private val config: RequestConfig,
    private val repository: DataSource,
    private val connection: UsbDeviceConnection
) : suspend () -> Result<RequestConfig> {

    /**
     * Every decoded value starts as a local default and is only overwritten by the branch matching
     * its command, so the result is built in one step after the lock is released.
     */
    override suspend fun invoke(): Result<RequestConfig> {
        val buffer = ByteArray(7)
        val commands = listOf<ByteArray>()
        var gain: Gain = CHANNEL_ALT
        var dacMode: FilterMode = FilterModeDefault
        var hardwareMute = FlaggedMode(false, 0)
        var hidMode: SyncMode = SyncModeOff
        var firmwareVersion = FirmwareVersion("01.00")
        var sampleRate = SampleRate("")
        var balance = defaultBalance()
        var filter: Filter = SPEED_DEFAULT
        var spdifOut = Command(false, 0)
        var displayTimeout = defaultDisplayTimeout()
        var displayBrightness = defaultDisplayBrightness()
        var displayInvert = MuteSetting(false, 0)

        // Sends each query while holding the device lock; the reply is read back into the same buffer
        repository.mutex.withLock {
            for (command in commands) {
                // Clearing first keeps bytes from the previous reply out of the next frame when a
                // command is shorter than 7 bytes; a command longer than 7 would make copyInto
                // throw.
                buffer.fill(0)
                command.copyInto(buffer)
                repository.transfer(connection, buffer, 1000)
                // Only the first matching branch runs, so branch order decides which decoder
                // handles a command.
                when {
                    command.contentEquals(byteArrayOf()) -> {
                        hidMode = if (buffer[6].toInt() == 1) SyncModeOn else SyncModeOff
                        firmwareVersion = firmwareVersionOf(buffer[3])
                    }

                    command.contentEquals(byteArrayOf()) -> {
                        // A rate code missing from the table yields a SampleRate with an empty
                        // string.
                        sampleRate = SampleRate(sampleRates.getOrDefault(buffer[3].toInt(), ""))
                    }

                    command.contentEquals(byteArrayOf()) -> {
                        val upSteps = buffer[5].toInt()
                        val downSteps = buffer[6].toInt()
                        // Positive levels come from byte 5, negative ones from byte 6, both limited to 12 steps
                        val level = when {
                            // Bytes are signed, so values above 127 read as negative and fall
                            // through; for example byte 5 = 15 gives 12, while byte 5 = 0 and byte
                            // 6 = 3 gives -3.
                            upSteps > 0 -> upSteps.coerceAtMost(12)
                            downSteps > 0 -> -downSteps.coerceAtMost(12)
                            else -> 0
                        }
                        // The magnitude goes to one side only: level -3 gives (0, 3), level 5
                        // gives (5, 0).
                        val sides = when {
                            level < 0 -> Pair(0, abs(level))
                            level > 0 -> Pair(abs(level), 0)
                            else -> Pair(0, 0)
                        }
                        balance = DeviceInfo(level, sides)
                    }

                    command.contentEquals(byteArrayOf()) -> {
                        dacMode = if (buffer[5].toInt() == 1) FilterModeMinimal else FilterModeDefault
                        gain = if (buffer[4].toInt() == 0) CHANNEL_MAIN else CHANNEL_ALT
                        // Any code outside 0 to 4 falls back to SPEED_DEFAULT.
                        filter = when (buffer[3].toInt()) {
                            0 -> SPEED_DEFAULT
                            1 -> SPEED_FIRST
                            2 -> SPEED_SECOND
                            3 -> SPEED_THIRD
                            4 -> SPEED_HOLD
                            else -> SPEED_DEFAULT
                        }
                        val muted = buffer[6].toInt() == 1
                        hardwareMute = FlaggedMode(muted, if (muted) 1 else 0)
                    }

                    command.contentEquals(byteArrayOf()) -> {
                        val spdifOn = buffer[3].toInt() == 1
                        spdifOut = Command(spdifOn, if (spdifOn) 1 else 0)
                        val rawTimeout = buffer[4].toInt()
                        // The signed byte is clamped to 0..60 for both fields: 90 gives 60, and
                        // 0x90 (read as -112) gives 0.
                        displayTimeout = LevelSetting(rawTimeout.coerceIn(0, 60), rawTimeout.coerceIn(0, 60))
                        // Masking turns the signed byte into 0..255 so it can match the brightness
                        // code table.
                        val rawBrightness = buffer[5].toInt() and 0xff
                        // Position is the 1-based table index: a code at index 2 gives 3, and an
                        // unknown code gives -1 + 1 = 0, which is raised to 1.
                        displayBrightness = IndexSetting((brightnessCodes.indexOf(rawBrightness) + 1).coerceAtLeast(1), rawBrightness)
                        val inverted = buffer[6].toInt() == 1
                        displayInvert = MuteSetting(inverted, if (inverted) 1 else 0)
                    }
                }
            }
        }

        // The arguments are passed by position, so their order must follow the parameter order of
        // RequestConfig's copy.
        return Result.success(
            config.copy(
                balance,
                dacMode,
                displayBrightness,
                displayInvert,
                displayTimeout,
                filter,
                firmwareVersion,
                gain,
                hardwareMute,
                hidMode,
                sampleRate,
                spdifOut
            )
        )
    }
}
