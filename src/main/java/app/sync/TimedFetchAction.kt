/*
 * Acts as an Orbit suspend lambda that writes a code for the sample rate at sampleRateIndex to the
 * dongle held in state. Each run reduces LoadingStarted, then calls the use case chosen by variant
 * with usbDongle, code and sampleRateIndex. It then reduces the Result together with a
 * branch-specific number and posts DongleRetrySuccess or DongleRetryFailure according to
 * isSuccess.
 */
package app.sync

import org.orbitmvi.orbit.syntax.Syntax

/** Runs one of three sample-rate setters, selected by [variant], and reports the outcome. */
class TimedFetchAction(private val viewModel: ControlViewModel, private val code: Byte, private val sampleRateIndex: Int, private val variant: Int) :
    suspend (Syntax<ControlState, Any>) -> Unit {
    override suspend fun invoke(syntax: Syntax<ControlState, Any>) {
        // Only 0 and 1 have their own branch, so any other variant, such as 2 or -1, reaches the
        // PCM divider writer.
        when (variant) {
            0 -> {
                syntax.reduce(LoadingStarted)
                val controller = viewModel.setDacFilterForSampleRateUseCase
                val usbDongle = syntax.state.usbDongle
                val result = controller.setFilterType(usbDongle, code, sampleRateIndex) as Result<Any?>
                syntax.reduce(ResultReducer(3, result))
                syntax.postSideEffect(if (result.isSuccess) DongleRetrySuccess.instance else DongleRetryFailure.instance)
            }
            1 -> {
                syntax.reduce(LoadingStarted)
                val dispatcher = viewModel.setMasterClockDividerDsdForSampleRateUseCase
                val usbDongle = syntax.state.usbDongle
                // Neither code nor sampleRateIndex is range-checked here before being forwarded
                // unchanged.
                val result = dispatcher.dispatch(usbDongle, code, sampleRateIndex)
                syntax.reduce(ResultReducer(12, result))
                syntax.postSideEffect(if (result.isSuccess) DongleRetrySuccess.instance else DongleRetryFailure.instance)
            }
            else -> {
                syntax.reduce(LoadingStarted)
                val writer = viewModel.setMasterClockDividerPcmForSampleRateUseCase
                val usbDongle = syntax.state.usbDongle
                val result = writer.write(usbDongle, code, sampleRateIndex)
                syntax.reduce(ResultReducer(13, result))
                syntax.postSideEffect(if (result.isSuccess) DongleRetrySuccess.instance else DongleRetryFailure.instance)
            }
        }
    }
}
