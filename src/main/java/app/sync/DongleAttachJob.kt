package app.sync

import control.VolumeControl
import org.orbitmvi.orbit.syntax.Syntax
import usb.dongle.UsbDongle

/**
 * Attaches a dongle to the control screen: reads its current state through the use case, shows it,
 * and posts the effects in a fixed order.
 */
class DongleAttachJob(private val viewModel: ControlViewModel, private val dongle: UsbDongle) :
    suspend (Syntax<ControlState, Any>) -> Unit {
    override suspend fun invoke(syntax: Syntax<ControlState, Any>) {
        syntax.reduce(LoadingStarted)
        val result = viewModel.getCurrentStateUseCase.dispatch(dongle)
        syntax.reduce(ResultReducer(0, result))
        // A failed read ends the sequence after its effect, and none of the later effects are sent.
        if (result.isFailure) {
            syntax.postSideEffect(DongleRetryFailure.instance)
            return
        }
        syntax.postSideEffect(DongleRetrySuccess.instance)
        syntax.postSideEffect(AllFilter.INSTANCE)
        // The volume service runs for a dongle with volume control only: it is started anew.
        if (dongle !is VolumeControl) {
            return
        }
        syntax.postSideEffect(StopAction.instance)
        syntax.postSideEffect(StartState.INSTANCE)
    }
}
