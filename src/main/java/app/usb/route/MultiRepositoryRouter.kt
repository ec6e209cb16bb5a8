package app.usb.route

import app.coroutines.UsbDevicePlan
import extended.ExtendedConfig as PlanCommand
import usb.dongle.UsbDongle
import errors.ErrorMapper
import app.usb.transfer.DataSource
import ka5.RequestConfig
import audio.output.ChannelMain.CHANNEL_MAIN as TransferModeOff
import audio.output.ChannelAlt.CHANNEL_ALT as TransferModeOn
import moonriver.MoonriverTwoTiRepository as MoonriverRepository
import device.MoonriverTwoTiDevice as MoonriverCommand

class MultiRepositoryRouter(
    private val fiioKa5UsbRepository: DataSource,
    private val moondropDawnUsbRepository: UsbDevicePlan,
    private val moondropMoonriver2TiUsbRepository: MoonriverRepository,
) {

    suspend fun routeRequest(dev: UsbDongle, flag: Byte): Result<Any?> {
        val mode = if (flag == 0.toByte()) TransferModeOff else TransferModeOn
        return when(dev) {
            is RequestConfig -> fiioKa5UsbRepository.refreshToken(dev, mode)
            is PlanCommand -> moondropDawnUsbRepository.setGain(dev, mode)
            is MoonriverCommand -> moondropMoonriver2TiUsbRepository.routeCommand(dev, mode)
            else -> ErrorMapper.unsupported()
        }
    }
}
