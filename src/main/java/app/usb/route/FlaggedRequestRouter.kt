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

    suspend fun routeRequest(device: UsbDongle, mode: Boolean): Result<Any?> {
        return when(device) {
            is CommandTemplates -> e1da9038UsbRepository.setHardwareMute(device, HardwareMute(mode, if (mode) 1.toByte() else 0.toByte()))
            is RequestConfig -> fiioKa5UsbRepository.setHardwareMute(device,FlaggedMode(mode, if (mode) 1.toByte() else 0.toByte()))
            else ->ErrorMapper.unsupported()
        }
    }
}
