package app.usb.route

import app.usb.transfer.DataSource
import errors.ErrorMapper
import ka5.RequestConfig
import settings.MuteSetting
import usb.dongle.UsbDongle

/**
 * Turns the display inversion of a FiiO KA5 on or off.
 */
internal class MuteController(
    private val fiioKa5UsbRepository: DataSource,
) {

    suspend fun setMute(device: UsbDongle, enabled: Boolean): Any? = when {
        device is RequestConfig -> fiioKa5UsbRepository.setDisplayInvert(device, MuteSetting(enabled, if (enabled) 1 else 0))
        else -> ErrorMapper.unsupportedDevice()
    }
}
