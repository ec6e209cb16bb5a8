package app.usb.transfer

import android.hardware.usb.UsbDeviceConnection
import android.os.Parcelable
import app.usb.transfer.DataSource as SettingsUsbDevice
import audio.output.Command
import audio.output.Filter
import audio.output.Gain
import audio.output.OutputLevel
import ka5.RequestConfig as DeviceSettings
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
internal suspend fun settingTransfer(
    channel: SettingsUsbDevice,
    config: DeviceSettings,
    value: Parcelable,
    variant: Int,
): Result<DeviceSettings> {
    return channel.request(ResumeStep(channel)) { _, connection -> SettingWrite(config, value, channel, connection, variant)() }
}

/**
 * Writes a single 7-byte setting command to the FiiO KA5 while holding the repository's lock and
 * returns the model updated with the written value. The variant names the setting, in the order of
 * the model's fields: 0 channel balance (bytes 3 and 4), 1 DAC mode, 2 display brightness, 3 display
 * invert, 4 display timeout, 5 DAC filter, 6 gain, 7 hardware mute, 8 HID mode, 9 SPDIF out,
 * 10 volume, 11 volume mode (each in byte 3).
 */
class SettingWrite private constructor(
    private val variant: Int,
    private val state: Any,
    private val value: Parcelable,
    private val device: Any,
    private val connection: UsbDeviceConnection
) : suspend () -> Result<DeviceSettings> {

    constructor(
        settings: DeviceSettings,
        value: Parcelable,
        device: SettingsUsbDevice,
        connection: UsbDeviceConnection,
        variant: Int
    ) : this(variant, settings, value, device, connection)

    override suspend fun invoke(): Result<DeviceSettings> {
        when (variant) {
            0 -> {
                val setting = value as DeviceInfo
                val settings = state as DeviceSettings
                val buffer = ByteArray(7)
                byteArrayOf().copyInto(buffer)
                buffer[3] = setting.idPair.first.toByte()
                buffer[4] = setting.idPair.second.toByte()
                val settingsDevice = device as SettingsUsbDevice
                settingsDevice.mutex.withLock { settingsDevice.write(connection, buffer, 1000) }
                return Result.success(settings.copy(channelBalance = setting))
            }
            1 -> {
                val settings = state as DeviceSettings
                val buffer = ByteArray(7)
                byteArrayOf().copyInto(buffer)
                buffer[3] = (value as FilterMode).code
                val settingsDevice = device as SettingsUsbDevice
                settingsDevice.mutex.withLock { settingsDevice.write(connection, buffer, 1000) }
                return Result.success(settings.copy(dacMode = value))
            }
            2 -> {
                val settings = state as DeviceSettings
                val buffer = ByteArray(7)
                byteArrayOf().copyInto(buffer)
                buffer[3] = (value as IndexSetting).code.toByte()
                val settingsDevice = device as SettingsUsbDevice
                settingsDevice.mutex.withLock { settingsDevice.write(connection, buffer, 1000) }
                return Result.success(settings.copy(displayBrightness = value))
            }
            3 -> {
                val settings = state as DeviceSettings
                val buffer = ByteArray(7)
                byteArrayOf().copyInto(buffer)
                buffer[3] = (value as MuteSetting).code
                val settingsDevice = device as SettingsUsbDevice
                settingsDevice.mutex.withLock { settingsDevice.write(connection, buffer, 1000) }
                return Result.success(settings.copy(displayInvert = value))
            }
            4 -> {
                val settings = state as DeviceSettings
                val buffer = ByteArray(7)
                byteArrayOf().copyInto(buffer)
                buffer[3] = (value as LevelSetting).code.toByte()
                val settingsDevice = device as SettingsUsbDevice
                settingsDevice.mutex.withLock { settingsDevice.write(connection, buffer, 1000) }
                return Result.success(settings.copy(displayTimeout = value))
            }
            5 -> {
                val settings = state as DeviceSettings
                val buffer = ByteArray(7)
                byteArrayOf().copyInto(buffer)
                buffer[3] = (value as Filter).code
                val settingsDevice = device as SettingsUsbDevice
                settingsDevice.mutex.withLock { settingsDevice.write(connection, buffer, 1000) }
                return Result.success(settings.copy(filter = value))
            }
            6 -> {
                val settings = state as DeviceSettings
                val buffer = ByteArray(7)
                byteArrayOf().copyInto(buffer)
                buffer[3] = (value as Gain).code
                val settingsDevice = device as SettingsUsbDevice
                settingsDevice.mutex.withLock { settingsDevice.write(connection, buffer, 1000) }
                return Result.success(settings.copy(gain = value))
            }
            7 -> {
                val settings = state as DeviceSettings
                val buffer = ByteArray(7)
                byteArrayOf().copyInto(buffer)
                buffer[3] = (value as FlaggedMode).code
                val settingsDevice = device as SettingsUsbDevice
                settingsDevice.mutex.withLock { settingsDevice.write(connection, buffer, 1000) }
                return Result.success(settings.copy(hardwareMute = value))
            }
            8 -> {
                val settings = state as DeviceSettings
                val buffer = ByteArray(7)
                byteArrayOf().copyInto(buffer)
                buffer[3] = (value as SyncMode).code
                val settingsDevice = device as SettingsUsbDevice
                settingsDevice.mutex.withLock { settingsDevice.write(connection, buffer, 1000) }
                return Result.success(settings.copy(hidMode = value))
            }
            9 -> {
                val settings = state as DeviceSettings
                val buffer = ByteArray(7)
                byteArrayOf().copyInto(buffer)
                buffer[3] = (value as Command).payload
                val settingsDevice = device as SettingsUsbDevice
                settingsDevice.mutex.withLock { settingsDevice.write(connection, buffer, 1000) }
                return Result.success(settings.copy(spdifOut = value))
            }
            10 -> {
                val settings = state as DeviceSettings
                val buffer = ByteArray(7)
                byteArrayOf().copyInto(buffer)
                buffer[3] = (value as OutputLevel).code.toByte()
                val settingsDevice = device as SettingsUsbDevice
                settingsDevice.mutex.withLock { settingsDevice.write(connection, buffer, 1000) }
                return Result.success(settings.copy(volumeLevel = value))
            }
            else -> {
                val settings = state as DeviceSettings
                val buffer = ByteArray(7)
                byteArrayOf().copyInto(buffer)
                buffer[3] = (value as GainMode).code
                val settingsDevice = device as SettingsUsbDevice
                settingsDevice.mutex.withLock { settingsDevice.write(connection, buffer, 1000) }
                return Result.success(settings.copy(volumeMode = value))
            }
        }
    }
}

/** The single-setting writer's name for [SettingsUsbDevice.transfer]. */
private fun SettingsUsbDevice.write(connection: UsbDeviceConnection, buffer: ByteArray, timeout: Int) =
    transfer(connection, buffer, timeout)
