/*
 * Applies one whole-number setting to the dongle from the current state, with the setter chosen by
 * the variant. Each branch reduces LoadingStarted, reads usbDongle, calls its use case with value,
 * reduces ResultReducer with a branch-specific number and the result, and posts DongleRetryFailure
 * on failure or DongleRetrySuccess otherwise.
 */
package app.sync

import org.orbitmvi.orbit.syntax.Syntax

/** Runs one of three whole-number setters, selected by [variant], and reports the outcome. */
class PagedLoadCollector(
    private val viewModel: ControlViewModel,
    private val value: Int,
    private val variant: Int,
) : suspend (Syntax<ControlState, Any>) -> Unit {
    override suspend operator fun invoke(syntax: Syntax<ControlState, Any>) {
        // Only 0 and 1 are matched, so every other variant, negatives included, runs the display
        // timeout setter.
        when (variant) {
            0 -> {
                // The loading state is reduced before usbDongle is read, so the dongle comes from
                // the state after that reduction.
                syntax.reduce(LoadingStarted)
                val dongle = syntax.state.usbDongle
                val result = viewModel.setChannelBalanceUseCase.route(dongle, value)
                syntax.reduce(ResultReducer(1, result))
                syntax.postSideEffect(if (result.isFailure) DongleRetryFailure.instance else DongleRetrySuccess.instance)
            }
            1 -> {
                syntax.reduce(LoadingStarted)
                val dongle = syntax.state.usbDongle
                val result = viewModel.setDisplayBrightnessUseCase.setIndex(dongle, value) as Result<Any?>
                syntax.reduce(ResultReducer(5, result))
                syntax.postSideEffect(if (result.isFailure) DongleRetryFailure.instance else DongleRetrySuccess.instance)
            }
            else -> {
                syntax.reduce(LoadingStarted)
                val dongle = syntax.state.usbDongle
                val result = viewModel.setDisplayTimeoutUseCase.setLevel(dongle, value) as Result<Any?>
                syntax.reduce(ResultReducer(7, result))
                syntax.postSideEffect(if (result.isFailure) DongleRetryFailure.instance else DongleRetrySuccess.instance)
            }
        }
    }
}
