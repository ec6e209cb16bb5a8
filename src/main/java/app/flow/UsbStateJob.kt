/*
 * Runs a follow-up job by mode. Mode 0 settles the LoadingState left in a press state, and any
 * other mode animates to 1f or 0f and then calls a finish callback.
 */
package app.flow

import app.anim.AnimationSpec
import app.anim.Animator
import app.settings.MutableState
import app.state.ErrorState
import app.state.LoadedState
import app.state.LoadingState
import app.state.SuspendAction

internal class UsbStateJob private constructor(
    private val mode: Int,
    private val flag: Boolean,
    private val target: Any?,
    private val source: Any?,
    private val animator: Any?,
) : suspend (Any?) -> Unit {

    constructor(pressState: MutableState<Any?>, released: Boolean, action: SuspendAction?) :
        this(0, released, pressState, action, null)

    /**
     * The animator has its own field because target carries the spec and source carries the
     * callback.
     */
    constructor(animator: Animator, expanded: Boolean, spec: AnimationSpec, onFinished: () -> Unit) :
        this(2, expanded, spec, onFinished, animator)

    override suspend fun invoke(receiver: Any?) {
        when (mode) {
            0 -> {
                val mutableState = target as MutableState<Any?>
                (mutableState.value as LoadingState?)?.let {
                    // A true flag, as from the release wait, reports ErrorState, and false reports
                    // LoadedState. With no pending state, nothing is reported or cleared.
                    val state = if (flag) ErrorState(it) else LoadedState(it)
                    (source as SuspendAction?)?.invoke(state)
                    mutableState.value = null
                }
            }
            else -> {
                (animator as Animator).animateTo(if (flag) 1f else 0f, target as AnimationSpec)
                (source as () -> Unit).invoke()
            }
        }
    }
}
