package app.sync

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Looks for the attached supported dongle again: variant 0 attaches the one it finds, the other
 * goes back to setup where none is attached or the app may not use it.
 */
class RefreshStateCollector(
    private val viewModel: ControlViewModel,
    private val variant: Int,
) : suspend (Syntax<ControlState, Any>) -> Unit {
    override suspend operator fun invoke(syntax: Syntax<ControlState, Any>) {
        when (variant) {
            0 -> {
                syntax.reduce(LoadingStarted)
                val selectResult = viewModel.usbRepository.getAttachedDevice()
                syntax.reduce(LoadingFinished)
                if (selectResult.isFailure) {
                    syntax.postSideEffect(DongleFailure.instance)
                } else {
                    // The selection result holds the device, the dongle and its permission flag
                    val dongle = selectResult.getOrThrow().second
                    syntax.postSideEffect(ConnectedDongle(dongle))
                }
            }
            else -> {
                syntax.reduce(LoadingStarted)
                val selectResult = viewModel.usbRepository.getAttachedDevice()
                syntax.reduce(LoadingFinished)
                if (selectResult.isFailure || !selectResult.getOrThrow().third) {
                    syntax.postSideEffect(DongleFailure.instance)
                }
            }
        }
    }
}
