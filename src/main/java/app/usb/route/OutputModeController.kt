/*
 * Routes a one-byte mode to the repository that serves the device type. SessionData devices get
 * the mode translated to an AudioFormat for fiioKa13UsbRepository. RequestConfig, ExtendedConfig
 * and MoonriverTwoTiDevice devices share a second table that yields a Filter. Both tables map 1 to
 * 4 to named entries and everything else to a default.
 */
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
import extended.ExtendedConfig
import errors.ErrorMapper
import ka13.SessionData
import ka5.RequestConfig
import device.MoonriverTwoTiDevice
import moonriver.MoonriverTwoTiRepository
import audio.output.Filter
import audio.output.SpeedHold.SPEED_HOLD
import audio.output.SpeedFirst.SPEED_FIRST
import audio.output.SpeedThird.SPEED_THIRD
import audio.output.SpeedSecond.SPEED_SECOND
import audio.output.SpeedDefault.SPEED_DEFAULT
import usb.dongle.UsbDongle

/**
 * Sets the DAC filter through the repository that matches the [device]
 * variant. Unsupported device types get [ErrorMapper.unsupportedDevice].
 */
internal class OutputModeController(
    private val fiioKa13UsbRepository: ReaderHandle,
    private val fiioKa5UsbRepository: DataSource,
    private val moondropDawnUsbRepository: UsbDevicePlan,
    private val moondropMoonriver2TiUsbRepository: MoonriverTwoTiRepository,
) {

    suspend fun setOutputMode(device: UsbDongle, mode: Byte): Any? {
        // This check runs before the Filter table is built, so SessionData devices return early
        // and never use the speed-based values.
        if (device is SessionData) {
            val filter: AudioFormat = when (mode.toInt()) {
                1 -> FormatOne
                2 -> FormatTwo
                3 -> FormatThree
                4 -> FormatFour
                else -> FormatDefault
            }
            return fiioKa13UsbRepository.setFilter(device, filter)
        }
        // Mode 0, 5 or -1 all give SPEED_DEFAULT, since the else branch covers any value outside 1
        // to 4.
        val filter: Filter = when (mode.toInt()) {
            1 -> SPEED_FIRST
            2 -> SPEED_SECOND
            3 -> SPEED_THIRD
            4 -> SPEED_HOLD
            else -> SPEED_DEFAULT
        }
        // The branches are tried in order, so a device that implements more than one of these
        // types goes to the first matching repository.
        return when {
            device is RequestConfig -> fiioKa5UsbRepository.setFilter(device, filter)
            device is ExtendedConfig -> moondropDawnUsbRepository.setFilter(device, filter)
            device is MoonriverTwoTiDevice -> moondropMoonriver2TiUsbRepository.setFilter(device, filter)
            else -> ErrorMapper.unsupportedDevice()
        }
    }
}
