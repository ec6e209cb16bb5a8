package app.flow

import app.anim.AnimationSpec
import app.anim.Animator
import app.mvi.StateSyntax
import app.settings.MutableState
import app.state.ErrorState
import app.state.LoadedState
import app.state.LoadingState
import app.state.SuspendAction
import app.usb.DeviceReducer
import app.usb.EffectConfirmed
import app.usb.EffectDone
import app.usb.EffectFailed
import app.usb.StatusReducer
import app.usb.UsbViewModel

internal class UsbStateJob private constructor(
    private val mode: Int,
    private val flag: Boolean,
    private val target: Any?,
    private val source: Any?,
    private val animator: Any?,
) : suspend (Any?) -> Unit {

    constructor(pressState: MutableState<Any?>, released: Boolean, action: SuspendAction?) :
        this(0, released, pressState, action, null)

    constructor(viewModel: UsbViewModel) : this(1, false, null, viewModel, null)

    constructor(animator: Animator, expanded: Boolean, spec: AnimationSpec, onFinished: () -> Unit) :
        this(2, expanded, spec, onFinished, animator)

    override suspend fun invoke(receiver: Any?) {
        when (mode) {
            0 -> {
                val mutableState = target as MutableState<Any?>
                (mutableState.value as LoadingState?)?.let {
                    val state = if (flag) ErrorState(it) else LoadedState(it)
                    (source as SuspendAction?)?.invoke(state)
                    mutableState.value = null
                }
            }
            1 -> {
                val manager = (source as UsbViewModel).manager
                val syntax = receiver as StateSyntax
                syntax.reduce(StatusReducer(0))
                val found = manager.findDevice()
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
            else -> {
                (animator as Animator).animateTo(if (flag) 1f else 0f, target as AnimationSpec)
                (source as () -> Unit).invoke()
            }
        }
    }
}
