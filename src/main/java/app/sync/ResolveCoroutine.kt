package app.sync

import dongles.GainCapableDongle
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

@Suppress("UNCHECKED_CAST")
internal suspend fun ControlViewModel.setVolumeScale(syntax: SimpleSyntax<ControlState, Any>, factor: Float) {
    syntax.reduce(DispatchFunction(2) as SimpleContext<ControlState>.() -> ControlState)
    val dongleResult = setVolumeLevelUseCase.setVolume(syntax.state.usbDongle, factor)
    syntax.reduce(
        ProcessCoroutine(17, dongleResult) as SimpleContext<ControlState>.() -> ControlState
    )
    if (dongleResult.isFailure) {
        syntax.postSideEffect(UsbDeviceState)
    } else {
        syntax.postSideEffect(DongleRetrySuccess)
        if (syntax.state.usbDongle is GainCapableDongle) {
            syntax.postSideEffect(PageProvider)
            syntax.postSideEffect(
                ControlAction
            )
        }
    }
}
