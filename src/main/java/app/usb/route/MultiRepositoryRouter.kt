/*
 * Sets gain on three kinds of dongle by turning a gain id into a channel constant and passing it
 * to the repository that matches the device type. Any other device gets ErrorMapper.unsupported()
 * without a transfer.
 */
package app.usb.route

import app.coroutines.UsbDevicePlan
import extended.ExtendedConfig
import usb.dongle.UsbDongle
import errors.ErrorMapper
import app.usb.transfer.DataSource
import ka5.RequestConfig
import audio.output.ChannelMain.CHANNEL_MAIN
import audio.output.ChannelAlt.CHANNEL_ALT
import moonriver.MoonriverTwoTiRepository
import device.MoonriverTwoTiDevice

class MultiRepositoryRouter(
    private val fiioKa5UsbRepository: DataSource,
    private val moondropDawnUsbRepository: UsbDevicePlan,
    private val moondropMoonriver2TiUsbRepository: MoonriverTwoTiRepository,
) {

    suspend fun routeRequest(device: UsbDongle, gainId: Byte): Result<Any?> {
        // Only id 0 selects CHANNEL_MAIN; 1, 5 or -1 all select CHANNEL_ALT. The value is worked
        // out before the type check, so an unsupported device still goes through this step.
        val gain = if (gainId == 0.toByte()) CHANNEL_MAIN else CHANNEL_ALT
        return when(device) {
            is RequestConfig -> fiioKa5UsbRepository.setGain(device, gain)
            is ExtendedConfig -> moondropDawnUsbRepository.setGain(device, gain)
            is MoonriverTwoTiDevice -> moondropMoonriver2TiUsbRepository.setGain(device, gain)
            else -> ErrorMapper.unsupported()
        }
    }
}
