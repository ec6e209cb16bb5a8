/*
 * Writes one KA5 setting per call. writeSingleSetting opens the dongle through the repository's
 * request and, inside it, runs a SettingWrite. The SettingWrite's variant picks which byte code is
 * sent and which field of RequestConfig takes the value. Each branch fills a fresh 7-byte buffer
 * and sends it with the repository's transfer while holding the repository's mutex. It then
 * returns the config copied with only that field replaced.
 */
package app.usb.transfer

import android.hardware.usb.UsbDeviceConnection
import android.os.Parcelable
import audio.output.Command
import audio.output.Filter
import audio.output.Gain
import audio.output.OutputLevel
import ka5.RequestConfig
import ka5mode.FlaggedMode
import ka5mode.SyncMode
import kotlinx.coroutines.sync.withLock
import settings.DeviceInfo
import settings.FilterMode
import settings.GainMode
import settings.IndexSetting
import settings.LevelSetting
import settings.MuteSetting

/**
 * Opens the dongle, writes one of its settings through [SettingWrite] and closes it: the sequence
 * of each of the repository's setters.
 */
internal suspend fun writeSingleSetting(
    repository: DataSource,
    config: RequestConfig,
    value: Parcelable,
    variant: Int,
): Result<RequestConfig> {
    // The block ignores the device and passes only the connection on to SettingWrite.
    return repository.request(ResumeStep(repository)) { _, connection -> SettingWrite(config, value, repository, connection, variant)() }
}

/**
 * Writes a single 7-byte setting command to the FiiO KA5 while holding the repository's lock and
 * returns the model updated with the written value. The variant names the setting, in the order of
 * the model's fields: 0 channel balance (bytes 3 and 4), 1 DAC mode, 2 display brightness, 3 display
 * invert, 4 display timeout, 5 DAC filter, 6 gain, 7 hardware mute, 8 HID mode, 9 SPDIF out,
 * 10 volume, 11 volume mode (each in byte 3).
 */
class SettingWrite(
    private val settings: RequestConfig,
    private val value: Parcelable,
    private val repository: DataSource,
    private val connection: UsbDeviceConnection,
    private val variant: Int
) : suspend () -> Result<RequestConfig> {

    /**
     * Each branch casts value to the type its variant expects. A mismatch throws
     * ClassCastException out of invoke instead of returning a failed Result, and so does any
     * exception from transfer.
     */
    override suspend fun invoke(): Result<RequestConfig> {
        // Any variant outside 0 to 10, negative ones included, falls to the else branch and is
        // written as the volume mode.
        when (variant) {
            0 -> {
                val setting = value as DeviceInfo
                val buffer = ByteArray(7)
                byteArrayOf().copyInto(buffer)
                // toByte keeps only the low 8 bits of each half of idPair, so a pair (1, 300)
                // sends 1 and 44.
                buffer[3] = setting.idPair.first.toByte()
                buffer[4] = setting.idPair.second.toByte()
                // Only the transfer runs under the lock; the buffer is local and is built before
                // the lock is taken.
                repository.mutex.withLock { repository.transfer(connection, buffer, 1000) }
                return Result.success(settings.copy(channelBalance = setting))
            }
            1 -> {
                val buffer = ByteArray(7)
                byteArrayOf().copyInto(buffer)
                buffer[3] = (value as FilterMode).code
                repository.mutex.withLock { repository.transfer(connection, buffer, 1000) }
                return Result.success(settings.copy(dacMode = value))
            }
            2 -> {
                val buffer = ByteArray(7)
                byteArrayOf().copyInto(buffer)
                // IndexSetting.code is an Int, and toByte keeps its low 8 bits, so a code of 255
                // goes out as the signed byte -1.
                buffer[3] = (value as IndexSetting).code.toByte()
                repository.mutex.withLock { repository.transfer(connection, buffer, 1000) }
                return Result.success(settings.copy(displayBrightness = value))
            }
            3 -> {
                val buffer = ByteArray(7)
                byteArrayOf().copyInto(buffer)
                buffer[3] = (value as MuteSetting).code
                repository.mutex.withLock { repository.transfer(connection, buffer, 1000) }
                return Result.success(settings.copy(displayInvert = value))
            }
            4 -> {
                val buffer = ByteArray(7)
                byteArrayOf().copyInto(buffer)
                buffer[3] = (value as LevelSetting).code.toByte()
                repository.mutex.withLock { repository.transfer(connection, buffer, 1000) }
                return Result.success(settings.copy(displayTimeout = value))
            }
            5 -> {
                val buffer = ByteArray(7)
                byteArrayOf().copyInto(buffer)
                buffer[3] = (value as Filter).value
                repository.mutex.withLock { repository.transfer(connection, buffer, 1000) }
                return Result.success(settings.copy(filter = value))
            }
            6 -> {
                val buffer = ByteArray(7)
                byteArrayOf().copyInto(buffer)
                // ChannelMain sends 0 and ChannelAlt sends 1, the values their singletons are
                // built with.
                buffer[3] = (value as Gain).value
                repository.mutex.withLock { repository.transfer(connection, buffer, 1000) }
                return Result.success(settings.copy(gain = value))
            }
            7 -> {
                val buffer = ByteArray(7)
                byteArrayOf().copyInto(buffer)
                buffer[3] = (value as FlaggedMode).code
                repository.mutex.withLock { repository.transfer(connection, buffer, 1000) }
                // The written mode replaces hardwareMute, so the caller gets the new state only
                // when transfer returned without throwing.
                return Result.success(settings.copy(hardwareMute = value))
            }
            8 -> {
                val buffer = ByteArray(7)
                byteArrayOf().copyInto(buffer)
                buffer[3] = (value as SyncMode).code
                repository.mutex.withLock { repository.transfer(connection, buffer, 1000) }
                return Result.success(settings.copy(hidMode = value))
            }
            9 -> {
                val buffer = ByteArray(7)
                byteArrayOf().copyInto(buffer)
                buffer[3] = (value as Command).payload
                repository.mutex.withLock { repository.transfer(connection, buffer, 1000) }
                return Result.success(settings.copy(spdifOut = value))
            }
            10 -> {
                val buffer = ByteArray(7)
                byteArrayOf().copyInto(buffer)
                // The level's code goes out, not its shown value. OutputLevel.from sets both to
                // the same number, so a level of 60 sends byte 60.
                buffer[3] = (value as OutputLevel).code.toByte()
                repository.mutex.withLock { repository.transfer(connection, buffer, 1000) }
                return Result.success(settings.copy(volumeLevel = value))
            }
            else -> {
                val buffer = ByteArray(7)
                byteArrayOf().copyInto(buffer)
                buffer[3] = (value as GainMode).code
                repository.mutex.withLock { repository.transfer(connection, buffer, 1000) }
                return Result.success(settings.copy(volumeMode = value))
            }
        }
    }
}
