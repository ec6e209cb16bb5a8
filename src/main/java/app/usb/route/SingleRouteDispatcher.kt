/*
 * Sets one DSD master clock divider on CommandTemplates dongles, passing index through unchanged.
 * Any other dongle gets ErrorMapper.unsupported().
 */
package app.usb.route

import app.usb.UsbTransport
import audio.dac.control.MasterClock12Mhz.CLOCK_12_MHZ as MasterClock12Mhz
import audio.dac.control.MasterClock25Mhz.CLOCK_25_MHZ as MasterClock25Mhz
import audio.dac.control.MasterClock50Mhz.CLOCK_50_MHZ as MasterClock50Mhz
import errors.ErrorMapper
import templates.CommandTemplates
import usb.dongle.UsbDongle

internal class SingleRouteDispatcher(
  private val e1da9038UsbRepository: UsbTransport,
) {
  suspend fun dispatch(
    dongle: UsbDongle,
    dividerCode: Byte,
    index: Int,
  ): Result<Any?> {
    if (dongle !is CommandTemplates) { return ErrorMapper.unsupported() }
    // The mapping matches profile handling: 4 and 8 pick their own dividers, and any other code,
    // such as 0 or 2, gives MasterClock50Mhz.
    val divider = when (dividerCode.toInt()) {
      4 -> MasterClock25Mhz
      8 -> MasterClock12Mhz
      else -> MasterClock50Mhz
    }
    return e1da9038UsbRepository.setMasterClockDividerDsd(dongle, divider, index)
  }
}
