/*
 * Picks GainModeAlt when the mode byte is 1 and GainModeDefault for every other value, then sends
 * it through setVolumeMode. Only RequestConfig devices are accepted; others get the
 * unsupported-device result.
 */
package app.usb.route

import app.usb.transfer.DataSource
import errors.ErrorMapper
import ka5.RequestConfig
import settings.GainMode
import settings.GainModeAlt
import settings.GainModeDefault
import usb.dongle.UsbDongle

/**
 * Sets the volume mode of a FiiO KA5.
 */
internal class GainModeController(
    private val fiioKa5UsbRepository: DataSource,
) {

    suspend fun setGainMode(device: UsbDongle, mode: Byte): Any? = when {
        device is RequestConfig -> {
            val volumeMode: GainMode = if (mode.toInt() == 1) GainModeAlt else GainModeDefault
            fiioKa5UsbRepository.setVolumeMode(device, volumeMode)
        }
        else -> ErrorMapper.unsupportedDevice()
    }
}
