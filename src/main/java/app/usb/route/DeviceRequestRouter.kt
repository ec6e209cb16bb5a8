/*
 * Routes a request to set a dongle's indicator to the repository that matches the device's runtime
 * type. It first turns the numeric indicator id into the value type that repository expects. It
 * returns that repository's Result unchanged, and any device type not listed here gets
 * ErrorMapper.unsupported().
 */
package app.usb.route

import app.coroutines.UsbDevicePlan
import extended.ExtendedConfig
import state.DisabledState.DISABLED
import state.DisabledTempState.DISABLED_TEMP
import state.EnabledState.ENABLED
import usb.dongle.UsbDongle
import errors.ErrorMapper
import app.usb.session.ReaderHandle
import ka13.SessionData
import audio.format.TaggedBytes
import moonriver.MoonriverTwoTiRepository
import device.MoonriverTwoTiDevice

class DeviceRequestRouter(
    private val fiioKa13UsbRepository: ReaderHandle,
    private val moondropDawnUsbRepository: UsbDevicePlan,
    private val moondropMoonriver2TiUsbRepository: MoonriverTwoTiRepository
) {

    suspend fun routeRequest(device: UsbDongle, indicatorStateId: Byte): Result<Any?> {
        return when(device) {
          is SessionData ->  fiioKa13UsbRepository.setIndicatorState(device,when(indicatorStateId.toInt()) {
                // Byte.toInt keeps the sign, so only ids 1 and 2 pick the second and third
                // markers; 0, 3 or a byte such as 0xFF (which is -1) all fall back to MARKER_ONE.
                1 -> TaggedBytes.MARKER_TWO
                2 -> TaggedBytes.MARKER_THREE
                else ->TaggedBytes.MARKER_ONE
            })
            is ExtendedConfig -> {
                // Id 1 maps to DISABLED_TEMP and id 2 to DISABLED, and any other value, 0
                // included, maps to ENABLED.
                val indicatorState = when(indicatorStateId.toInt()) {
                    1 -> DISABLED_TEMP
                    2 -> DISABLED
                    else -> ENABLED
                }
               moondropDawnUsbRepository.setIndicatorState(device, indicatorState)
            }
            is MoonriverTwoTiDevice -> {
                // This mapping repeats the ExtendedConfig one, so a change to either should be
                // made in both.
                val indicatorState = when(indicatorStateId.toInt()) {
                    1 -> DISABLED_TEMP
                    2 -> DISABLED
                    else -> ENABLED
                }
               moondropMoonriver2TiUsbRepository.setIndicatorState(device, indicatorState)
            }
            else ->  ErrorMapper.unsupported()
        }
    }
}
