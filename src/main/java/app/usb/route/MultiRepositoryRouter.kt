package app.usb.route

import app.coroutines.UsbDevicePlan
import dawncommand.PlanCommand
import usb.dongle.UsbDongle
import errors.ErrorMapper
import app.usb.transfer.DataSource
import ka5.RequestConfig
import ka5mode.TransferModeOff
import ka5mode.TransferModeOn
import moonriver.MoonriverRepository
import moonrivercommand.MoonriverCommand

class MultiRepositoryRouter(
    private val fiioKa5UsbRepository: DataSource,
    private val moondropDawnUsbRepository: UsbDevicePlan,
    private val moondropMoonriver2TiUsbRepository: MoonriverRepository,
) {

    suspend fun routeRequest(dev: UsbDongle, flag: Byte): Result<Any?> {
        val mode = if (flag == 0.toByte()) TransferModeOff else TransferModeOn
        return when(dev) {
            is RequestConfig -> fiioKa5UsbRepository.refreshToken(dev, mode)
            is PlanCommand -> moondropDawnUsbRepository.routeCommand(dev, mode)
            is MoonriverCommand -> moondropMoonriver2TiUsbRepository.routeCommand(dev, mode)
            else -> ErrorMapper.unsupported()
        }
    }
}
