/*
 * Reads the current state of any of five dongle types through that type's own repository and
 * returns its Result unchanged. Dongles of any other type get ErrorMapper.unsupported().
 */
package app.usb.route

import app.coroutines.UsbDevicePlan
import app.usb.UsbTransport
import app.usb.session.ReaderHandle
import app.usb.transfer.DataSource
import ka5.RequestConfig
import errors.ErrorMapper
import extended.ExtendedConfig
import device.MoonriverTwoTiDevice
import moonriver.MoonriverTwoTiRepository
import ka13.SessionData
import templates.CommandTemplates
import usb.dongle.UsbDongle

internal class MultiRouteDispatcher(
  private val e1da9038UsbRepository: UsbTransport,
  private val fiioKa13UsbRepository: ReaderHandle,
  private val fiioKa5UsbRepository: DataSource,
  private val moondropDawnUsbRepository: UsbDevicePlan,
  private val moondropMoonriver2TiUsbRepository: MoonriverTwoTiRepository,
) {
  suspend fun dispatch(dongle: UsbDongle): Result<Any?> {
    // Only the first matching type counts, and the order matches ConfigRouteDispatcher. A dongle
    // that is several types at once therefore reaches the same repository here as when a profile
    // is applied.
    return when (dongle) {
      is CommandTemplates -> e1da9038UsbRepository.getCurrentState(dongle)
      is SessionData -> fiioKa13UsbRepository.getCurrentState(dongle)
      is RequestConfig -> fiioKa5UsbRepository.getCurrentState(dongle)
      is ExtendedConfig -> moondropDawnUsbRepository.getCurrentState(dongle)
      is MoonriverTwoTiDevice -> moondropMoonriver2TiUsbRepository.getCurrentState(dongle)
      else -> ErrorMapper.unsupported()
    }
  }
}
