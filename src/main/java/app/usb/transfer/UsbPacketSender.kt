package app.usb.transfer

import android.hardware.usb.UsbDeviceConnection
import audio.output.OutputLevel.Companion.from as eventOf
import audio.output.defaultOutputLevel as defaultEvent
import ka5.RequestConfig
import kotlinx.coroutines.sync.withLock
import settings.GainMode as Mode
import settings.GainModeAlt as AlternateMode
import settings.GainModeDefault as DefaultMode

internal suspend fun DataSource.bulkSender1(
    config: RequestConfig,
    connection: UsbDeviceConnection,
): Result<RequestConfig> {
    val totalLevel = ByteArray(7)
    var mode: Mode = DefaultMode
    var event = defaultEvent()
    val profile = listOf(*arrayOf<ByteArray>())
    mutex.withLock {
        for (command in profile) {
            totalLevel.fill(0)
            command.copyInto(totalLevel)
            transfer(connection, totalLevel, 1000)
            // After the exchange, byte 5 of the buffer holds the mode and byte 4 the event value.
            when {
                command.contentEquals(byteArrayOf()) -> mode = when (totalLevel[5].toInt()) {
                    0 -> DefaultMode
                    1 -> AlternateMode
                    else -> DefaultMode
                }
                command.contentEquals(byteArrayOf()) -> event = eventOf(totalLevel[4].toInt() and 0xff, mode)
            }
        }
    }
    return Result.success(
        config.copy(
            volumeLevel = event,
            volumeMode = mode
        )
    )
}
