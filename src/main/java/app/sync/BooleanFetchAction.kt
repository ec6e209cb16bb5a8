/*
 * Acts as an Orbit suspend lambda that applies one on/off value to the dongle held in state. Each
 * run first reduces LoadingStarted, then reads the current usbDongle and passes it with enabled to
 * the use case picked by variant. It then reduces the returned Result together with a number that
 * differs per branch, and finally posts DongleRetrySuccess or DongleRetryFailure according to
 * isSuccess.
 */
package app.sync

import org.orbitmvi.orbit.syntax.Syntax

/** Runs one of four on/off setters, selected by [variant], and reports the outcome. */
class BooleanFetchAction(private val viewModel: ControlViewModel, private val enabled: Boolean, private val variant: Int) :
    suspend (Syntax<ControlState, Any>) -> Unit {
    override suspend fun invoke(syntax: Syntax<ControlState, Any>) {
        // Values 0, 1 and 2 each have their own branch, and every other value, negative or above
        // 2, falls to the else branch that calls setStandbyEnabledUseCase.
        when (variant) {
            0 -> {
                syntax.reduce(LoadingStarted)
                val controller = viewModel.setDisplayInvertEnabledUseCase
                // The dongle is read after LoadingStarted has been reduced, so it is whatever the
                // state holds at that moment.
                val usbDongle = syntax.state.usbDongle
                val result = controller.setMute(usbDongle, enabled) as Result<Any?>
                syntax.reduce(ResultReducer(6, result))
                // The side effect is posted only after the result has been reduced into state, so
                // the success or failure event always comes after the state update.
                syntax.postSideEffect(if (result.isSuccess) DongleRetrySuccess.instance else DongleRetryFailure.instance)
            }
            1 -> {
                syntax.reduce(LoadingStarted)
                val router = viewModel.setHardwareMuteEnabledUseCase
                val usbDongle = syntax.state.usbDongle
                val result = router.routeRequest(usbDongle, enabled)
                syntax.reduce(ResultReducer(9, result))
                syntax.postSideEffect(if (result.isSuccess) DongleRetrySuccess.instance else DongleRetryFailure.instance)
            }
            2 -> {
                syntax.reduce(LoadingStarted)
                val controller = viewModel.setSpdifOutEnabledUseCase
                val usbDongle = syntax.state.usbDongle
                val result = controller.switchPair(usbDongle, enabled) as Result<Any?>
                syntax.reduce(ResultReducer(15, result))
                syntax.postSideEffect(if (result.isSuccess) DongleRetrySuccess.instance else DongleRetryFailure.instance)
            }
            else -> {
                syntax.reduce(LoadingStarted)
                val controller = viewModel.setStandbyEnabledUseCase
                val usbDongle = syntax.state.usbDongle
                val result = controller.setBoolean(usbDongle, enabled) as Result<Any?>
                syntax.reduce(ResultReducer(16, result))
                syntax.postSideEffect(if (result.isSuccess) DongleRetrySuccess.instance else DongleRetryFailure.instance)
            }
        }
    }
}
