package app.flow

import org.orbitmvi.orbit.syntax.Syntax as StateSyntax
import app.usb.DeviceReducer
import app.usb.EffectConfirmed
import app.usb.EffectDone
import app.usb.EffectFailed
import app.usb.StatusReducer
import setup.IndicatorController as UsbViewModel
import setup.SetupState

/**
 * The setup view model's USB refresh (moved out of the merged UsbStateJob, where it was mode 1):
 * finds the attached supported dongle and, where the app may not use it yet, asks for permission.
 */
internal class SetupRefreshJob(private val source: UsbViewModel) : suspend (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        val manager = source.usbRepository
        val syntax = receiver as StateSyntax<SetupState, Any>
        syntax.reduce(StatusReducer(0))
        val found = manager.getAttachedDevice()
        if (found.isFailure) {
            syntax.reduce(StatusReducer(1))
            return
        }
        val (device, info, ready) = found.getOrThrow()
        if (ready) {
            syntax.reduce(DeviceReducer(info, 0))
            syntax.postSideEffect(EffectDone)
            return
        }
        // The device still needs access before it can be used
        syntax.reduce(DeviceReducer(info, 1))
        val access = manager.requestAccess(device)
        when {
            access.isFailure -> syntax.postSideEffect(EffectFailed)
            access.getOrThrow() -> syntax.postSideEffect(EffectConfirmed)
            else -> syntax.postSideEffect(EffectDone)
        }
    }
}
