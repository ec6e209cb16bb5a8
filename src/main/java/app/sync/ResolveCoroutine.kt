package app.sync

import control.VolumeControl as GainCapableDongle
import org.orbitmvi.orbit.syntax.Syntax as SimpleSyntax

@Suppress("UNCHECKED_CAST")
internal suspend fun ControlViewModel.setVolumeScale(syntax: SimpleSyntax<ControlState, Any>, factor: Float) {
    syntax.reduce(LoadingStarted)
    val dongleResult = setVolumeLevelUseCase.setVolume(syntax.state.usbDongle, factor) as Result<Any?>
    syntax.reduce(
        ResultReducer(17, dongleResult)
    )
    if (dongleResult.isFailure) {
        syntax.postSideEffect(DongleRetryFailure.instance)
    } else {
        syntax.postSideEffect(DongleRetrySuccess.instance)
        if (syntax.state.usbDongle is GainCapableDongle) {
            syntax.postSideEffect(StopAction.instance)
            syntax.postSideEffect(
                StartState.INSTANCE
            )
        }
    }
}

/** The volume slider moves: the state shows its position, the dongle is not told yet. */
internal suspend fun ControlViewModel.syncRetryScaleFactor(syntax: SimpleSyntax<ControlState, Any>, changedScale: Float) {
    syntax.reduce(ScaleAction(this, changedScale, 0))
}
