/*
 * Sets the dongle's volume scale: marks loading, calls the use case, stores the result through
 * ResultReducer, then posts a failure or success side effect.
 */
package app.sync

import control.VolumeControl
import org.orbitmvi.orbit.syntax.Syntax

@Suppress("UNCHECKED_CAST")
internal suspend fun ControlViewModel.setVolumeScale(syntax: Syntax<ControlState, Any>, factor: Float) {
    syntax.reduce(LoadingStarted)
    val dongleResult = setVolumeLevelUseCase.setVolume(syntax.state.usbDongle, factor) as Result<Any?>
    syntax.reduce(
        ResultReducer(17, dongleResult)
    )
    if (dongleResult.isFailure) {
        syntax.postSideEffect(DongleRetryFailure.instance)
    } else {
        syntax.postSideEffect(DongleRetrySuccess.instance)
        // The state is read after the reduce, so this checks the dongle held in the updated state.
        // Only a VolumeControl gets the StopAction and StartState effects.
        if (syntax.state.usbDongle is VolumeControl) {
            syntax.postSideEffect(StopAction.instance)
            syntax.postSideEffect(
                StartState.INSTANCE
            )
        }
    }
}

/** The volume slider moves: the state shows its position, the dongle is not told yet. */
internal suspend fun ControlViewModel.previewVolumeScale(syntax: Syntax<ControlState, Any>, factor: Float) {
    syntax.reduce(ScaleAction(this, factor, 0))
}
