package app.usb.route

import app.coroutines.UsbDevicePlan
import app.usb.session.ReaderHandle
import app.usb.transfer.DataSource
import audio.format.AudioFormat
import audio.format.FormatDefault
import audio.format.FormatFour
import audio.format.FormatOne
import audio.format.FormatThree
import audio.format.FormatTwo
import extended.ExtendedConfig as DawnRequest
import errors.ErrorMapper
import ka13.SessionData
import ka5.RequestConfig
import device.MoonriverTwoTiDevice as Moonriver2TiRequest
import moonriver.MoonriverTwoTiRepository as Moonriver2TiUsbRepository
import audio.output.Filter as OutputSetting
import audio.output.SpeedHold.SPEED_HOLD as OutputSettingFour
import audio.output.SpeedFirst.SPEED_FIRST as OutputSettingOne
import audio.output.SpeedThird.SPEED_THIRD as OutputSettingThree
import audio.output.SpeedSecond.SPEED_SECOND as OutputSettingTwo
import audio.output.SpeedDefault.SPEED_DEFAULT as OutputSettingZero
import usb.dongle.UsbDongle

/**
 * Sets the output mode through the repository that matches the [device]
 * variant. Unsupported device types get [ErrorMapper.unsupportedDevice].
 */
internal class OutputModeController(
    private val fiioKa13UsbRepository: ReaderHandle,
    private val fiioKa5UsbRepository: DataSource,
    private val moondropDawnUsbRepository: UsbDevicePlan,
    private val moondropMoonriver2TiUsbRepository: Moonriver2TiUsbRepository,
) {

    suspend fun setOutputMode(device: UsbDongle, mode: Byte): Any? {
        if (device is SessionData) {
            val format: AudioFormat = when (mode.toInt()) {
                1 -> FormatOne
                2 -> FormatTwo
                3 -> FormatThree
                4 -> FormatFour
                else -> FormatDefault
            }
            return fiioKa13UsbRepository.setOutputMode(device, format)
        }
        val setting: OutputSetting = when (mode.toInt()) {
            1 -> OutputSettingOne
            2 -> OutputSettingTwo
            3 -> OutputSettingThree
            4 -> OutputSettingFour
            else -> OutputSettingZero
        }
        return when {
            device is RequestConfig -> fiioKa5UsbRepository.deleteItem(device, setting)
            device is DawnRequest -> moondropDawnUsbRepository.setFilter(device, setting)
            device is Moonriver2TiRequest -> moondropMoonriver2TiUsbRepository.setOutputMode(device, setting)
            else -> ErrorMapper.unsupportedDevice()
        }
    }
}
