/*
 * Writes a full set of device settings to a USB connection as a fixed sequence of 7-byte frames,
 * then returns the given request config updated with those same values. The constructor captures
 * every setting and the connection. send() reuses one buffer, puts each value into it in turn and
 * passes it to the data source's transfer with a 1000 timeout. All twelve transfers run while the
 * data source's mutex is held.
 */
package app.usb.transfer

import android.hardware.usb.UsbDeviceConnection
import audio.output.Command
import audio.output.OutputLevel
import ka5.RequestConfig
import ka5mode.FlaggedMode
import ka5mode.SyncMode
import audio.output.Gain
import kotlinx.coroutines.sync.withLock
import settings.DeviceInfo
import settings.FilterMode
import settings.GainMode
import settings.IndexSetting
import settings.LevelSetting
import settings.MuteSetting
import audio.output.Filter

internal class UsbCommandSender(
    private val config: RequestConfig,
    private val balance: DeviceInfo,
    private val repository: DataSource,
    private val dacMode: FilterMode,
    private val displayBrightness: IndexSetting,
    private val displayInvert: MuteSetting,
    private val displayTimeout: LevelSetting,
    private val filter: Filter,
    private val gain: Gain,
    private val hardwareMute: FlaggedMode,
    private val hidMode: SyncMode,
    private val spdifOut: Command,
    private val volumeLevel: OutputLevel,
    private val volumeMode: GainMode,
    private val connection: UsbDeviceConnection
) {
    // Sends one 7-byte command frame per setting, the setting's value in byte 3.
    suspend fun send(): Result<RequestConfig> {
        // Built before taking the lock. The first frame is the only one that uses two bytes: the
        // balance pair goes into bytes 3 and 4.
        val buffer = ByteArray(7)
        byteArrayOf().copyInto(buffer)
        // For an Int, toByte keeps only the low 8 bits, so 300 would be sent as 44.
        buffer[3] = balance.idPair.first.toByte()
        buffer[4] = balance.idPair.second.toByte()

        // Holding the mutex across all twelve transfers keeps other code that locks the same mutex
        // from sending frames in between.
        repository.mutex.withLock {
            repository.transfer(connection, buffer, 1000)

            // Clearing the buffer drops byte 4 left over from the balance frame. Without it, the
            // dacMode frame would still carry the second balance id.
            buffer.fill(0)
            byteArrayOf().copyInto(buffer)
            buffer[3] = dacMode.code
            repository.transfer(connection, buffer, 1000)

            buffer.fill(0)
            byteArrayOf().copyInto(buffer)
            buffer[3] = displayBrightness.code.toByte()
            repository.transfer(connection, buffer, 1000)

            buffer.fill(0)
            byteArrayOf().copyInto(buffer)
            buffer[3] = displayInvert.code
            repository.transfer(connection, buffer, 1000)

            buffer.fill(0)
            byteArrayOf().copyInto(buffer)
            buffer[3] = displayTimeout.code.toByte()
            repository.transfer(connection, buffer, 1000)

            buffer.fill(0)
            byteArrayOf().copyInto(buffer)
            buffer[3] = filter.value
            repository.transfer(connection, buffer, 1000)

            buffer.fill(0)
            byteArrayOf().copyInto(buffer)
            buffer[3] = gain.value
            repository.transfer(connection, buffer, 1000)

            buffer.fill(0)
            byteArrayOf().copyInto(buffer)
            buffer[3] = hardwareMute.code
            repository.transfer(connection, buffer, 1000)

            buffer.fill(0)
            byteArrayOf().copyInto(buffer)
            buffer[3] = hidMode.code
            repository.transfer(connection, buffer, 1000)

            buffer.fill(0)
            byteArrayOf().copyInto(buffer)
            buffer[3] = spdifOut.payload
            repository.transfer(connection, buffer, 1000)

            buffer.fill(0)
            byteArrayOf().copyInto(buffer)
            buffer[3] = volumeLevel.code.toByte()
            repository.transfer(connection, buffer, 1000)

            buffer.fill(0)
            byteArrayOf().copyInto(buffer)
            buffer[3] = volumeMode.code
            repository.transfer(connection, buffer, 1000)
        }
        // Once all transfers have run, returns a success Result. copy replaces exactly the twelve
        // sent fields, with balance stored as channelBalance, and keeps every other field of
        // config.
        return Result.success(
            config.copy(channelBalance = balance, dacMode = dacMode, displayBrightness = displayBrightness, displayInvert = displayInvert,
                displayTimeout = displayTimeout, filter = filter, gain = gain, hardwareMute = hardwareMute, hidMode = hidMode,
                spdifOut = spdifOut, volumeLevel = volumeLevel, volumeMode = volumeMode)
        )
    }
}
