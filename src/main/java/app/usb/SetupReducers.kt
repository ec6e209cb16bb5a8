package app.usb

import org.orbitmvi.orbit.syntax.IntentContext
import setup.ControlState
import setup.FailureState
import setup.SetupState
import setup.SuccessState
import usb.dongle.UnsupportedUsbDongle

/** The setup state of an attached supported dongle, with or without permission. */
typealias DeviceReducer = setup.SetupFactory

/** Setup is done: the state holds the dongle, and with permission the start goes on to control. */
val EffectDone: ControlState = ControlState.INSTANCE

/** The user granted the USB permission that setup asked for. */
val EffectConfirmed: SuccessState = SuccessState.INSTANCE

/** Asking for the USB permission failed. */
val EffectFailed: FailureState = FailureState.INSTANCE

/** The setup job's other reductions: 0 starts loading; 1 shows that no supported dongle is attached. */
class StatusReducer(private val kind: Int) : (IntentContext<SetupState>) -> SetupState {
    override fun invoke(context: IntentContext<SetupState>): SetupState = when (kind) {
        0 -> context.state.let { SetupState(it.usbDongle, it.isDeviceAttached, it.isUsbPermissionGranted, true) }
        else -> SetupState(UnsupportedUsbDongle.unsupported, false, false, false)
    }
}
