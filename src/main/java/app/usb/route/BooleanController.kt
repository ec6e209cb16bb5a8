/*
 * Forwards a standby on/off flag to e1da9038UsbRepository for CommandTemplates devices and returns
 * either that call's result or the unsupported-device result.
 */
package app.usb.route

import app.usb.UsbTransport
import audio.dac.control.Standby
import templates.CommandTemplates
import errors.ErrorMapper
import usb.dongle.UsbDongle

internal class BooleanController(
    private val e1da9038UsbRepository: UsbTransport,
) {

    suspend fun setBoolean(device: UsbDongle, enabled: Boolean): Any? {
        if (device !is CommandTemplates) return ErrorMapper.unsupportedDevice()
        return e1da9038UsbRepository.setStandby(device, Standby(enabled, if (enabled) 1 else 0))
    }
}
