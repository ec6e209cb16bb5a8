package app.usb.route

import usb.dongle.UsbDongle
import errors.ErrorMapper
import app.usb.transfer.DataSource
import ka5.RequestConfig
import ka5mode.SyncModeOff
import ka5mode.SyncModeOn

class SingleRepositoryRouter(
    private val fiioKa5UsbRepository: DataSource
) {
    suspend fun routeRequest(param: UsbDongle, code: Byte): Result<Any?> {
        return when(param) {
            is RequestConfig -> fiioKa5UsbRepository.uploadFile(param, if (code == 1.toByte()) SyncModeOn else SyncModeOff)
            else -> ErrorMapper.unsupported()
        }
    }
}
