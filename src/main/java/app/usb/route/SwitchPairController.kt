/*
 * Sends the same on/off Command, holding the flag and its 1/0 form, to setSpdifOut on
 * fiioKa13UsbRepository for SessionData devices or on fiioKa5UsbRepository for RequestConfig
 * devices.
 */
package app.usb.route

import app.usb.session.ReaderHandle
import app.usb.transfer.DataSource
import errors.ErrorMapper
import ka13.SessionData
import ka5.RequestConfig
import audio.output.Command
import usb.dongle.UsbDongle

/**
 * Turns the SPDIF output of a FiiO KA13 or KA5 on or off.
 */
internal class SwitchPairController(
    private val fiioKa13UsbRepository: ReaderHandle,
    private val fiioKa5UsbRepository: DataSource,
) {

    /**
     * SessionData is tested first, so a device of both types goes to fiioKa13UsbRepository. Any
     * other device gets the unsupported-device result.
     */
    suspend fun switchPair(device: UsbDongle, enabled: Boolean): Any? = when {
        device is SessionData -> fiioKa13UsbRepository.setSpdifOut(device, Command(enabled, if (enabled) 1 else 0))
        device is RequestConfig -> fiioKa5UsbRepository.setSpdifOut(device, Command(enabled, if (enabled) 1 else 0))
        else -> ErrorMapper.unsupportedDevice()
    }
}
