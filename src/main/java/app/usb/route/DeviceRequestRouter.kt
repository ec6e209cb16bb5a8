package app.usb.route

import app.coroutines.UsbDevicePlan
import extended.ExtendedConfig as PlanCommand
import state.DisabledState.DISABLED as ReadModeA
import state.DisabledTempState.DISABLED_TEMP as ReadModeB
import state.EnabledState.ENABLED as ReadModeC
import usb.dongle.UsbDongle
import errors.ErrorMapper
import app.usb.session.ReaderHandle
import ka13.SessionData
import audio.format.TaggedBytes
import moonriver.MoonriverTwoTiRepository as MoonriverRepository
import device.MoonriverTwoTiDevice as MoonriverCommand

class DeviceRequestRouter(
    private val fiioKa13UsbRepository: ReaderHandle,
    private val moondropDawnUsbRepository: UsbDevicePlan,
    private val moondropMoonriver2TiUsbRepository: MoonriverRepository
) {

    suspend fun routeRequest(device: UsbDongle, mode: Byte): Result<Any?> {
        return when(device) {
          is SessionData ->  fiioKa13UsbRepository.sendSession(device,when(mode.toInt()) {
                1 -> TaggedBytes.MARKER_TWO
                2 -> TaggedBytes.MARKER_THREE
                else ->TaggedBytes.MARKER_ONE
            })
            is PlanCommand -> {
                val mode1 = when(mode.toInt()) {
                    1 -> ReadModeB
                    2 -> ReadModeA
                    else -> ReadModeC
                }
               moondropDawnUsbRepository.setIndicatorState(device, mode1)
            }
            is MoonriverCommand -> {
                val mode1 = when(mode.toInt()) {
                    1 -> ReadModeB
                    2 -> ReadModeA
                    else -> ReadModeC
                }
               moondropMoonriver2TiUsbRepository.sendCommand(device, mode1)
            }
            else ->  ErrorMapper.unsupported()
        }
    }
}
