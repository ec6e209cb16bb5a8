/*
 * Sends one clamped level as both the left and the right field of a LevelSetting to
 * setDisplayTimeout, for RequestConfig devices only.
 */
package app.usb.route

import app.usb.transfer.DataSource
import errors.ErrorMapper
import ka5.RequestConfig
import settings.LevelSetting
import usb.dongle.UsbDongle

/**
 * Sets the display timeout of a FiiO KA5, clamped to 0..60.
 */
internal class LevelController(
    private val fiioKa5UsbRepository: DataSource,
) {

    suspend fun setLevel(device: UsbDongle, level: Int): Any? = when {
        device is RequestConfig ->
            fiioKa5UsbRepository.setDisplayTimeout(
                device,
                LevelSetting(left = level.coerceIn(0, 60), right = level.coerceIn(0, 60)),
            )
        else -> ErrorMapper.unsupportedDevice()
    }
}
