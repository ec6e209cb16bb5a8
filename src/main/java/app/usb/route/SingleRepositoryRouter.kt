/*
 * Sets the HID mode, but only for RequestConfig devices; every other type is reported as
 * unsupported.
 */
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
    /**
     * Only id 1 turns sync mode on, and 0 or any other byte turns it off.
     */
    suspend fun routeRequest(device: UsbDongle, hidModeId: Byte): Result<Any?> {
        return when(device) {
            is RequestConfig -> fiioKa5UsbRepository.setHidMode(device, if (hidModeId == 1.toByte()) SyncModeOn else SyncModeOff)
            else -> ErrorMapper.unsupported()
        }
    }
}
