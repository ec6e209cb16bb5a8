package app.sync

import org.orbitmvi.orbit.syntax.IntentContext
import usb.dongle.UnsupportedUsbDongle
import usb.dongle.UsbDongle

/* The control state's reducers that the jobs run around a use case. */

/** One more running task: a use case starts. */
object LoadingStarted : (IntentContext<ControlState>) -> ControlState {
    override fun invoke(context: IntentContext<ControlState>): ControlState =
        ControlState.copy(context.state, null, LoadingTasks.nextCount(context.state), 1)
}

/** One running task fewer, the dongle as it was. */
object LoadingFinished : (IntentContext<ControlState>) -> ControlState {
    override fun invoke(context: IntentContext<ControlState>): ControlState =
        ControlState.copy(context.state, null, LoadingTasks.previousCount(context.state), 1)
}

/**
 * A use case has ended: the dongle is the one it returned, one running task fewer. On failure kind
 * 0 (reading a newly attached dongle) falls back to the unsupported dongle; the others keep the
 * dongle as it was.
 */
class ResultReducer(private val kind: Int, private val result: Result<Any?>) :
    (IntentContext<ControlState>) -> ControlState {
    override fun invoke(context: IntentContext<ControlState>): ControlState {
        val fallback = if (kind == 0) UnsupportedUsbDongle.unsupported else context.state.usbDongle
        return ControlState.create(result.getOrNull() as? UsbDongle ?: fallback, LoadingTasks.previousCount(context.state))
    }
}
