/*
 * Builds an IndexSetting from the raw index and sends it via setDisplayBrightness for
 * RequestConfig devices. Nothing here checks the index range, so any such handling is left to
 * IndexSetting.of.
 */
package app.usb.route

import app.usb.transfer.DataSource
import errors.ErrorMapper
import ka5.RequestConfig
import settings.IndexSetting
import usb.dongle.UsbDongle

/**
 * Sets the display brightness of a FiiO KA5, built via [IndexSetting.of].
 */
internal class IndexController(
    private val fiioKa5UsbRepository: DataSource,
) {

    suspend fun setIndex(device: UsbDongle, index: Int): Any? = when {
        device is RequestConfig -> {
            val displayBrightness = IndexSetting.of(index)
            fiioKa5UsbRepository.setDisplayBrightness(device, displayBrightness)
        }
        else -> ErrorMapper.unsupportedDevice()
    }
}
