package app.flow

import app.usb.DeviceReducer
import app.usb.EffectConfirmed
import app.usb.EffectDone
import app.usb.EffectFailed
import app.usb.StatusReducer
import org.orbitmvi.orbit.syntax.Syntax
import setup.IndicatorController
import setup.SetupState

/**
 * The setup view model's USB refresh: finds the attached supported dongle and, where the app may
 * not use it yet, asks for permission.
 */
internal class SetupRefreshJob(private val viewModel: IndicatorController) : suspend (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        val usbRepository = viewModel.usbRepository
        val syntax = receiver as Syntax<SetupState, Any>
        syntax.reduce(StatusReducer(0))
        val found = usbRepository.getAttachedDevice()
        if (found.isFailure) {
            syntax.reduce(StatusReducer(1))
            return
        }
        val (device, dongle, hasPermission) = found.getOrThrow()
        if (hasPermission) {
            syntax.reduce(DeviceReducer(dongle, 0))
            syntax.postSideEffect(EffectDone)
            return
        }
        // The device still needs access before it can be used
        syntax.reduce(DeviceReducer(dongle, 1))
        val access = usbRepository.requestAccess(device)
        when {
            access.isFailure -> syntax.postSideEffect(EffectFailed)
            access.getOrThrow() -> syntax.postSideEffect(EffectConfirmed)
            else -> syntax.postSideEffect(EffectDone)
        }
    }
}
