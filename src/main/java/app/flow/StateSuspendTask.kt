/*
 * Runs one of four suspend jobs chosen by mode, and each job casts target and source in its own
 * way. Modes 0 and 2 report a LoadingState and follow-up states to a SuspendAction. Mode 1 hands
 * text to a TextClassifierHelper, and any other mode starts a spring animation.
 */
package app.flow

import android.view.textclassifier.TextClassifier
import app.anim.Animations
import app.fetch.FetchCallback
import app.frame.FrameContext
import app.gesture.DragScope
import app.gesture.SpringAnimator
import app.model.ViewModelHolder
import app.settings.MutableState
import app.state.ErrorState
import app.state.LoadedState
import app.state.LoadingState
import app.state.SuspendAction
import app.text.TextClassifierHelper
import kotlinx.coroutines.cancelAndJoin

internal class StateSuspendTask(
    private val target: Any,
    private val position: Long,
    private val source: Any?,
    private val mode: Int,
) : suspend (Any?) -> Unit {

    /**
     * Builds mode 1, with the helper as target and the text as source.
     */
    constructor(position: Long, text: CharSequence, helper: TextClassifierHelper) :
        this(helper, position, text, 1)

    override suspend fun invoke(receiver: Any?) {
        when (mode) {
            0 -> {
                val mutableState = target as MutableState<Any?>
                val suspendAction = source as SuspendAction?
                // Close out a state that is still pending before starting a new one
                val previous = mutableState.value as LoadingState?
                if (previous != null) {
                    // Example: with LoadingState(A) stored and a press at B, the action gets
                    // LoadedState(A) and the state is cleared. The action then gets
                    // LoadingState(B) before it is stored.
                    val previousState = LoadedState(previous)
                    suspendAction?.invoke(previousState)
                    mutableState.value = null
                }
                val loading = LoadingState(value = position)
                suspendAction?.invoke(loading)
                mutableState.value = loading
            }
            1 -> {
                // Uses the TextClassifier passed in as the receiver.
                TextClassifierHelper.classify(
                    target as TextClassifierHelper,
                    source as CharSequence,
                    position,
                    receiver as TextClassifier
                )
            }
            2 -> {
                val viewModelHolder = target as ViewModelHolder
                val suspendAction = source as SuspendAction
                // Joining the previous job before emitting keeps its states from interleaving with
                // these.
                viewModelHolder.pendingJob?.cancelAndJoin()
                val loading = LoadingState(value = position)
                val error = ErrorState(error = loading)
                // The action sees the LoadingState first, then an ErrorState wrapping it, and
                // nothing is stored.
                suspendAction.invoke(loading)
                suspendAction.invoke(error)
            }
            else -> {
                val components = target as SpringAnimator
                val selector = source as FrameContext
                // The callback gets the frame context, the animator and the DragScope receiver.
                Animations.animate(
                    0f,
                    components.targetOffset(position),
                    0f,
                    Animations.spring(),
                    FetchCallback(
                        selector,
                        components,
                        receiver as DragScope,
                        9
                    )
                )
            }
        }
    }
}
