/*
 * Bundles three suspend jobs, picked by mode and run against a receiver. Mode 0 reports one press
 * to a PressTracker: onDown fires at the first down, and onUp fires once that pointer is no longer
 * pressed. Mode 1 reruns a pointer block for each gesture while its context stays active. Any
 * other mode copies items from an ItemSource into an ItemSink.
 */
package app.flow

import app.gesture.TapGestures
import app.input.PointerGestures
import app.pointer.PointerIds
import app.pointer.PointerPass
import app.pointer.PointerScope
import app.seq.ItemSink
import app.seq.ItemSource
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

internal class FlowRetryJob private constructor(
    private val target: Any,
    private val mode: Int,
    private val context: CoroutineContext?,
) : suspend (Any?) -> Unit {

    /**
     * Mode 0 expects a PressTracker target, and other modes except 1 expect an ItemSource. The
     * context stays null here, and only mode 1 reads it.
     */
    constructor(target: Any, mode: Int) : this(target, mode, null)

    constructor(context: CoroutineContext, block: suspend (PointerScope) -> Unit) :
        this(block, 1, context)

    override suspend fun invoke(receiver: Any?) {
        when (mode) {
            0 -> {
                val tracker = target as PressTracker
                val pointerScope = receiver as PointerScope
                val down = TapGestures.awaitFirstDown(pointerScope)
                val downPosition = down.position
                tracker.onDown()
                // Wait until the first pointer is no longer pressed
                waiting@ while (true) {
                    val event = pointerScope.awaitPointerEvent(PointerPass.Main)
                    val changes = event.changes
                    for (index in changes.indices) {
                        val change = changes[index]
                        // Only a change that has the down pointer's id and is still pressed keeps
                        // the loop waiting. An event without such a change, including an empty
                        // one, ends the press.
                        if (PointerIds.same(change.id, down.id) && change.pressed) {
                            continue@waiting
                        }
                    }
                    tracker.onUp()
                    return
                }
            }
            1 -> {
                val pointerScope = receiver as PointerScope
                val block = target as suspend (PointerScope) -> Unit
                val activeContext = context as CoroutineContext
                while (activeContext.isActive) {
                    try {
                        block(pointerScope)
                        // Waiting for every pointer to lift before looping means the block
                        // restarts only on a fresh gesture.
                        PointerGestures.awaitAllUp(pointerScope, PointerPass.Final)
                    } catch (e: CancellationException) {
                        // Cancelled from outside: pass it on, otherwise wait for the next gesture
                        if (!activeContext.isActive) {
                            throw e
                        }
                        PointerGestures.awaitAllUp(pointerScope, PointerPass.Final)
                    }
                }
            }
            else -> {
                val sink = receiver as ItemSink
                val itemSource = target as ItemSource
                // Hand items on until the source runs out
                while (true) {
                    // A null from next() marks the end of the source.
                    val next = itemSource.next() ?: break
                    sink.put(next)
                }
            }
        }
    }
}
