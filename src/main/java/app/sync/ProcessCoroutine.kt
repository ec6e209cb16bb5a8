package app.sync

import common.BoundFunction
import dongles.GainCapableDongle
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

@Suppress("UNCHECKED_CAST")
internal suspend fun ControlViewModel.setGainMode(syntax: SimpleSyntax<ControlState, Any>, mode: Byte) {
    syntax.reduce(DispatchFunction(3) as SimpleContext<ControlState>.() -> ControlState)
    val dongleResult = setVolumeModeUseCase.setGainMode(syntax.state.usbDongle, mode)
    if (dongleResult.isFailure) {
        syntax.reduce(DispatchFunction(4) as SimpleContext<ControlState>.() -> ControlState)
        syntax.postSideEffect(UsbDeviceState)
    } else {
        val data = dongleResult.getOrThrow()
        if (data !is GainCapableDongle) {
            syntax.postSideEffect(DongleRetrySuccess)
        } else {
            val gain = getVolumeLevelUseCase.getVolumeLevel(data)
            syntax.reduce(BoundFunction(5, gain, data) as SimpleContext<ControlState>.() -> ControlState)
            if (gain.isFailure) {
                syntax.postSideEffect(UsbDeviceState)
            } else {
                syntax.postSideEffect(PageProvider)
                syntax.postSideEffect(ControlAction)
                syntax.postSideEffect(DongleRetrySuccess)
            }
        }
    }
}
