/*
 * Changes the dongle's gain mode through the view model's use cases and reports the outcome to the
 * Orbit container as state reductions and side effects. Loading is marked first, and a failed mode
 * change ends loading and posts a retry failure.
 */
package app.sync

import control.VolumeControl
import org.orbitmvi.orbit.syntax.Syntax
import usb.dongle.UsbDongle

@Suppress("UNCHECKED_CAST")
internal suspend fun ControlViewModel.setGainMode(syntax: Syntax<ControlState, Any>, mode: Byte) {
    syntax.reduce(LoadingStarted)
    val dongleResult = setVolumeModeUseCase.setGainMode(syntax.state.usbDongle, mode) as Result<Any?>
    if (dongleResult.isFailure) {
        syntax.reduce(LoadingFinished)
        syntax.postSideEffect(DongleRetryFailure.instance)
    } else {
        val data = dongleResult.getOrThrow()
        // A result that is not a VolumeControl is stored as is. A VolumeControl is cast to
        // UsbDongle and written through getVolumeLevelUseCase, and the write result is stored
        // unless the write failed.
        if (data !is VolumeControl) {
            syntax.reduce(ResultReducer(18, dongleResult))
            syntax.postSideEffect(DongleRetrySuccess.instance)
        } else {
            val gain = getVolumeLevelUseCase.write(data as UsbDongle)
            syntax.reduce(ResultReducer(18, if (gain.isFailure) dongleResult else gain))
            if (gain.isFailure) {
                syntax.postSideEffect(DongleRetryFailure.instance)
            } else {
                // On success, StopAction and then StartState are posted before the success signal.
                syntax.postSideEffect(StopAction.instance)
                syntax.postSideEffect(StartState.INSTANCE)
                syntax.postSideEffect(DongleRetrySuccess.instance)
            }
        }
    }
}
