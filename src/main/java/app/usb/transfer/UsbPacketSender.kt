/*
 * Reads the volume mode and level from the device by exchanging command buffers over the
 * connection while holding the DataSource mutex. It then returns a copy of the config carrying
 * both values.
 */
package app.usb.transfer

import android.hardware.usb.UsbDeviceConnection
import audio.output.OutputLevel
import audio.output.defaultOutputLevel
import ka5.RequestConfig
import kotlinx.coroutines.sync.withLock
import settings.GainMode
import settings.GainModeAlt
import settings.GainModeDefault

internal suspend fun DataSource.queryVolumeLevel(
    config: RequestConfig,
    connection: UsbDeviceConnection,
): Result<RequestConfig> {
    val buffer = ByteArray(7)
    var volumeMode: GainMode = GainModeDefault
    var volumeLevel = defaultOutputLevel()
    val commands = listOf<ByteArray>()
    // Holding the mutex keeps other holders of this DataSource mutex from interleaving their
    // transfers with these exchanges.
    mutex.withLock {
        for (command in commands) {
            // Zeroing first keeps bytes from the previous reply out of the next request, because
            // copyInto writes the command from index 0.
            buffer.fill(0)
            command.copyInto(buffer)
            transfer(connection, buffer, 1000)
            // After the exchange, byte 5 of the buffer holds the volume mode and byte 4 the volume level.
            when {
                command.contentEquals(byteArrayOf()) -> volumeMode = when (buffer[5].toInt()) {
                    0 -> GainModeDefault
                    1 -> GainModeAlt
                    else -> GainModeDefault
                }
                // Masking with 0xff reads the byte as unsigned, so -1 becomes 255. The level is
                // built with the volumeMode decoded so far, so the mode reply must be handled
                // before this one.
                command.contentEquals(byteArrayOf()) -> volumeLevel = OutputLevel.from(buffer[4].toInt() and 0xff, volumeMode)
            }
        }
    }
    return Result.success(
        config.copy(
            volumeLevel = volumeLevel,
            volumeMode = volumeMode
        )
    )
}
