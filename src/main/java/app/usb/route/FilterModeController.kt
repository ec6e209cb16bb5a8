/*
 * Maps a byte mode onto one of two FilterMode values and sends it through setDacMode for
 * RequestConfig devices; other devices get the unsupported-device result.
 */
package app.usb.route

import app.usb.transfer.DataSource
import errors.ErrorMapper
import ka5.RequestConfig
import settings.FilterMode
import settings.FilterModeDefault
import settings.FilterModeMinimal
import usb.dongle.UsbDongle

/**
 * Sets the DAC mode of a FiiO KA5.
 */
internal class FilterModeController(
    private val fiioKa5UsbRepository: DataSource,
) {

    suspend fun setFilterMode(device: UsbDongle, mode: Byte): Any? = when {
        device is RequestConfig -> {
            // Only 1 selects FilterModeMinimal; 0, 2, -1 or any other byte falls back to
            // FilterModeDefault.
            val dacMode: FilterMode =
                if (mode.toInt() == 1) FilterModeMinimal else FilterModeDefault
            fiioKa5UsbRepository.setDacMode(device, dacMode)
        }
        else -> ErrorMapper.unsupportedDevice()
    }
}
