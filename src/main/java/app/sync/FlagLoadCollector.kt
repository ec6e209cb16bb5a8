/*
 * Runs one setter call, chosen by the variant, against the dongle held in the current state inside
 * an Orbit intent. Every branch follows the same order: reduce LoadingStarted, read usbDongle from
 * the state, call its use case with the byte mode, reduce a ResultReducer carrying a
 * branch-specific number and the result, then post DongleRetryFailure or DongleRetrySuccess
 * depending on whether the call failed.
 */
package app.sync

import org.orbitmvi.orbit.syntax.Syntax

/** Runs one of five one-byte setters, selected by [variant], and reports the outcome. */
class FlagLoadCollector(
    private val viewModel: ControlViewModel,
    private val mode: Byte,
    private val variant: Int,
) : suspend (Syntax<ControlState, Any>) -> Unit {
    override suspend operator fun invoke(syntax: Syntax<ControlState, Any>) {
        // Variants 0 to 3 each pick one setter; any other value, negative or above 3, falls to the
        // last branch.
        when (variant) {
            0 -> {
                syntax.reduce(LoadingStarted)
                val dongle = syntax.state.usbDongle
                // The cast lets this result go to ResultReducer the same way as the uncast results
                // in variants 2 to 4.
                val result = viewModel.setDacFilterUseCase.setOutputMode(dongle, mode) as Result<Any?>
                syntax.reduce(ResultReducer(2, result))
                // Only a failed Result posts DongleRetryFailure; a success posts
                // DongleRetrySuccess whatever value it carries.
                syntax.postSideEffect(if (result.isFailure) DongleRetryFailure.instance else DongleRetrySuccess.instance)
            }
            1 -> {
                syntax.reduce(LoadingStarted)
                val dongle = syntax.state.usbDongle
                val result = viewModel.setDacModeUseCase.setFilterMode(dongle, mode) as Result<Any?>
                syntax.reduce(ResultReducer(4, result))
                syntax.postSideEffect(if (result.isFailure) DongleRetryFailure.instance else DongleRetrySuccess.instance)
            }
            2 -> {
                syntax.reduce(LoadingStarted)
                val dongle = syntax.state.usbDongle
                val result = viewModel.setGainUseCase.routeRequest(dongle, mode)
                syntax.reduce(ResultReducer(8, result))
                syntax.postSideEffect(if (result.isFailure) DongleRetryFailure.instance else DongleRetrySuccess.instance)
            }
            3 -> {
                syntax.reduce(LoadingStarted)
                val dongle = syntax.state.usbDongle
                val result = viewModel.setHidModeUseCase.routeRequest(dongle, mode)
                syntax.reduce(ResultReducer(10, result))
                syntax.postSideEffect(if (result.isFailure) DongleRetryFailure.instance else DongleRetrySuccess.instance)
            }
            else -> {
                syntax.reduce(LoadingStarted)
                val dongle = syntax.state.usbDongle
                val result = viewModel.setIndicatorStateUseCase.routeRequest(dongle, mode)
                syntax.reduce(ResultReducer(11, result))
                syntax.postSideEffect(if (result.isFailure) DongleRetryFailure.instance else DongleRetrySuccess.instance)
            }
        }
    }
}
