/*
 * Sets channel balance on RequestConfig dongles only. The Int balance goes through toDeviceInfo
 * before the DataSource call, and any other dongle gets ErrorMapper.unsupported().
 */
package app.usb.route

import app.usb.transfer.DataSource
import ka5.RequestConfig
import converters.toDeviceInfo
import errors.ErrorMapper
import usb.dongle.UsbDongle

internal class ChannelModeRouter(
  private val fiioKa5UsbRepository: DataSource,
) {
  suspend fun route(
    dongle: UsbDongle,
    channelBalance: Int,
  ): Result<Any?> {
    if (dongle !is RequestConfig) { return ErrorMapper.unsupported() }
    val balance = channelBalance.toDeviceInfo()
    return fiioKa5UsbRepository.setChannelBalance(dongle, balance)
  }
}
