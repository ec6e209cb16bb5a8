/*
 * Sends a hardware-mute on/off request to one of two repositories, chosen by the device's runtime
 * type. Other devices get ErrorMapper.unsupported().
 */
package app.usb.route

import usb.dongle.UsbDongle
import app.usb.UsbTransport
import templates.CommandTemplates
import audio.dac.control.HardwareMute
import errors.ErrorMapper
import app.usb.transfer.DataSource
import ka5.RequestConfig
import ka5mode.FlaggedMode

class FlaggedRequestRouter(
    private val e1da9038UsbRepository: UsbTransport,
    private val fiioKa5UsbRepository: DataSource
) {

    suspend fun routeRequest(device: UsbDongle, enabled: Boolean): Result<Any?> {
        // Each mute value carries the flag twice, as a Boolean and as an int, so true becomes
        // (true, 1) and false becomes (false, 0).
        return when(device) {
            is CommandTemplates -> e1da9038UsbRepository.setHardwareMute(device, HardwareMute(enabled, if (enabled) 1 else 0))
            is RequestConfig -> fiioKa5UsbRepository.setHardwareMute(device,FlaggedMode(enabled, if (enabled) 1 else 0))
            else ->ErrorMapper.unsupported()
        }
    }
}
