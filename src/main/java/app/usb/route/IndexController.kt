package app.usb.route

import app.usb.transfer.DataSource
import errors.ErrorMapper
import ka5.RequestConfig
import settings.IndexSetting
import usb.dongle.UsbDongle

/**
 * Sets the index for request-config devices, built via [IndexSetting.of].
 */
internal class IndexController(
    private val fiioKa5UsbRepository: DataSource,
) {

    suspend fun setIndex(device: UsbDongle, index: Int): Any? = when {
        device is RequestConfig -> {
            val setting = IndexSetting.of(index)
            fiioKa5UsbRepository.setDisplayBrightness(device, setting)
        }
        else -> ErrorMapper.unsupportedDevice()
    }
}
