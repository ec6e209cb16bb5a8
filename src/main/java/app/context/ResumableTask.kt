/*
 * Runs one of many small coroutine bodies through a single suspend-lambda class, picking the body
 * by a numeric state id fixed at construction. Calling invoke builds a fresh instance through
 * create, which carries over the receiver, the id and, for the list bodies, an index, and then
 * runs that instance's first step. Each body uses the label field as its resume point: zero means
 * first entry, a stored step value means a suspending call has finished, and any other value
 * throws. Bodies end with Unit, return a value such as a device and connection pair, or loop until
 * their coroutine is cancelled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.context

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbManager
import android.widget.Magnifier
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.animation.AnimatedValue
import app.animation.AnimationRunner
import app.animation.AnimationUtils
import app.channels.SignalChannel
import usb.dongle.UsbDongle
import app.effects.AnimatedEffect
import app.effects.ChannelTask
import app.effects.EffectNode
import app.flow.CollectorTask
import app.flow.SharedStateFlow
import app.gestures.GestureChannelNode
import app.gestures.IndexScrollState
import app.input.PointerInputNode
import app.list.ListScrollState
import app.magnifier.CursorNode
import app.magnifier.HandleNode
import app.magnifier.MagnifierNode
import app.material.IndicatorNode
import app.scroll.ScrollableList
import app.settings.MutableState
import app.usb.route.MultiRouteWriter
import app.work.PendingWork
import app.work.ScopedTask
import io.github.tommygeenexus.usbdonglecontrol.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

/**
 * Suspend lambda shared by several coroutine bodies, selected by [stateId].
 */
class ResumableTask(
    private val receiver: Any?,
    completion: Continuation<Any?>?,
    private val stateId: Int,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Resume point of the running body: 0 before the first step, then the value stored just before
     * each suspending call so the next invokeSuspend knows where to continue; bodies 1 and 3 never
     * suspend and instead read their target index from here.
     */
    private var label: Int = 0

    /**
     * Wraps a plain function that takes only a continuation; id 9 makes invokeSuspend call it once
     * with this instance and finish with Unit.
     */
    constructor(block: Function1<Continuation<Any?>, Any?>, completion: Continuation<Any?>?) :
        this(block, completion, 9)

    // For the list bodies the target index is kept in the label slot.
    constructor(list: ScrollableList, index: Int, completion: Continuation<Any?>?, stateId: Int) :
        this(list, completion, stateId) {
        // create reads label back out to pass the index on, so index 5 given here becomes label 5
        // in the copy and body 3 then calls scrollToIndex(5).
        label = index
    }

    /**
     * Every call starts a new instance from create, so one template can be invoked many times
     * without sharing label state; the first argument reaches create, which ignores it.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        return when (stateId) {
            // Bodies 1 and 3 never suspend, so Unit is reported whatever the first step returned.
            1, 3 -> {
                (create(p1, p2) as ResumableTask).invokeSuspend(Result.success(Unit))
                Unit
            }
            // These bodies loop forever, so the caller only ever sees a suspension.
            8, 13 -> {
                (create(p1, p2) as ResumableTask).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> (create(p1, p2) as ResumableTask).invokeSuspend(Result.success(Unit))
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (stateId) {
            // For ids 1 and 3 the receiver must be a ScrollableList here and also a
            // ListScrollState or IndexScrollState, because invokeSuspend casts it again.
            1, 3 -> ResumableTask(receiver as ScrollableList, label, completion as Continuation<Any?>, stateId)
            else -> ResumableTask(receiver, completion as Continuation<Any?>, stateId)
        } as Continuation<Unit>
    }

    /**
     * Most branches share one shape: on label 0 rethrow any failure, store the next label, call
     * one suspending function with this as continuation and return the marker if it suspended; on
     * a valid later label, check the resumed result and fall through to the body's final value.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (stateId) {
            0 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // execute receives this instance as its continuation, so when it finishes
                    // later it resumes here at label 1 and the body returns Unit.
                    val task = receiver as CoroutineTask
                    label = 1
                    val outcome = task.execute(this)
                    if (outcome == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            1 -> {
                result.throwOnFailure()
                val state = receiver as ListScrollState
                val index = label
                val position = state.scrollPosition
                // Item animations are reset only when the position actually changes; requesting
                // index 4 while already at index 4 with offset 0 leaves the animator and its key
                // map untouched.
                if (position.index.intValue != index || position.offset.intValue != 0) {
                    val animator = state.itemAnimator
                    animator.reset()
                    animator.keyIndexMap = null
                }
                position.requestPosition(index, 0)
                position.lastKnownKey = null
                // Nothing is remeasured when remeasurer is null.
                state.remeasurer?.remeasure()
                return Unit
            }
            2 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Animates the effect's value back to 0 with a spring; when the animation
                    // ends, this body resumes at label 1 and returns Unit.
                    val animatable = (receiver as AnimatedEffect).animatable as AnimatedValue
                    val spec = AnimationUtils.springSpec(0.0f, 400.0f, 0.5f, 1)
                    label = 1
                    val outcome = AnimationUtils.animateTo(animatable, 0.0f, spec, true, null, this, 8)
                    if (outcome == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            3 -> {
                result.throwOnFailure()
                (receiver as IndexScrollState).scrollToIndex(label)
                return Unit
            }
            4 -> {
                val node = receiver as PointerInputNode
                if (label != 0) {
                    // Labels 1 and 2 are both accepted as resume points, though the first step
                    // only ever stores 2.
                    if (label != 1 && label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val handler: PointerInputEventHandler = node.handler
                    label = 2
                    // Runs the node's invoke with the handler in scope as an extra receiver,
                    // wrapped in a lambda so it can be started directly with this instance as its
                    // continuation.
                    val call: suspend () -> Any? = { with(handler) { node.invoke() } }
                    val outcome = call.startCoroutineUninterceptedOrReturn(this)
                    if (outcome == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            5 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val node = receiver as EffectNode
                    label = 1
                    // Running the node's scoped task inside coroutineScope means this body resumes
                    // only after the task and every child it launches have finished, and a failure
                    // in any of them reaches here through throwOnFailure.
                    val block = ScopedTask(node, null, 2) as suspend CoroutineScope.() -> Any?
                    val call: suspend () -> Any? = { coroutineScope(block) }
                    val outcome = call.startCoroutineUninterceptedOrReturn(this)
                    if (outcome == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            6 -> {
                // Looks up the attached USB device and opens a connection to it, returning both as
                // a Pair instead of Unit.
                val repository = receiver as MultiRouteWriter
                val deviceValue: Any?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    // On resume the lookup's outcome arrives wrapped in a Result; its inner value
                    // is the same kind of value the direct path gets, so both paths continue
                    // identically.
                    deviceValue = (result.value as Result<*>).value
                } else {
                    result.throwOnFailure()
                    label = 1
                    deviceValue = repository.getAttachedDevice(this)
                    if (deviceValue == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // A failed lookup is rethrown as its own exception rather than returned.
                if (deviceValue is Result.Failure) throw deviceValue.exception
                // Only the first element of the triple is used here.
                val device = (deviceValue as Triple<*, *, *>).first as UsbDevice
                val systemService = repository.context.getSystemService("usb")
                // A null from openDevice becomes an IllegalStateException, so the caller never
                // receives a pair without a connection; the opened connection is not closed here,
                // so whoever receives the pair owns it.
                val connection: UsbDeviceConnection = (systemService as UsbManager).openDevice(device)
                    ?: throw IllegalStateException("manager.openDevice() failed")
                return Pair(device, connection)
            }
            7 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val runner = receiver as AnimationRunner
                    label = 1
                    // The body finishes with Unit once the runner's start completes, either
                    // directly or on resume at label 1.
                    val outcome = AnimationRunner.start(runner, this)
                    if (outcome == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            8 -> {
                // Both 0 and 1 lead into the same loop, since a resume after the delay should
                // simply toggle again.
                if (label != 0 && label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                result.throwOnFailure()
                // Flips the boolean then waits 2000 ms, forever: starting from false it becomes
                // true at once, false after 2 s, true after 4 s; the loop is left only when a
                // failed resume, such as cancellation of the delay, is rethrown above.
                while (true) {
                    val state = receiver as MutableState<Boolean>
                    state.setValue(!(state.getValue()))
                    label = 1
                    val call: suspend () -> Any? = { delay(2000L) }
                    if (call.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            }
            9 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val block = receiver as Function1<Continuation<Any?>, Any?>
                    label = 1
                    val outcome = block.invoke(this)
                    if (outcome == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            11 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    return Unit
                }
                result.throwOnFailure()
                // Three empty refs are handed to the collector, which can update them across
                // emissions of the node's flow.
                val firstRef = Ref.ObjectRef<Any?>()
                val secondRef = Ref.ObjectRef<Any?>()
                val thirdRef = Ref.ObjectRef<Any?>()
                val node = receiver as CursorNode
                val flow = node.source.flow
                val collector = StateCollector(firstRef, secondRef, thirdRef, node, 3)
                label = 1
                SharedStateFlow.collect(flow, collector, this)
                // The result of collect is not checked, so the first step always reports a
                // suspension and the body finishes with Unit only when resumed at label 1.
                return COROUTINE_SUSPENDED
            }
            12 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val node = receiver as HandleNode
                    label = 1
                    // Launches work for the handle node with this as continuation and finishes
                    // with Unit once it completes.
                    val outcome = UiUtils.launchNode(node, null, this)
                    if (outcome == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            13 -> {
                // Keeps the platform Magnifier in step with the node: wait for a signal on the
                // update channel, then, while a magnifier is present, wait one frame and call
                // update, and repeat.
                val node = receiver as MagnifierNode
                // Label 1 means a channel receive finished, so go straight to the loop; label 2
                // means a frame wait finished, so the pending update is done before receiving
                // again.
                if (label == 1) {
                    result.throwOnFailure()
                } else {
                    if (label != 0) {
                        if (label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.throwOnFailure()
                        val holder = node.magnifierHolder
                        if (holder != null) {
                            (holder.magnifier as Magnifier).update()
                        }
                    } else {
                        result.throwOnFailure()
                    }
                    // With no update channel the first receive is skipped and the loop starts at
                    // once.
                    val updates = node.updateChannel
                    if (updates != null) {
                        label = 1
                        if (updates.receive(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                while (true) {
                    if (node.magnifierHolder != null) {
                        label = 2
                        val call: suspend () -> Any? = { withFrameMillis { } }
                        if (call.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        // The holder is read again after the frame wait and only updated if it is
                        // still present.
                        val holder = node.magnifierHolder
                        if (holder != null) {
                            (holder.magnifier as Magnifier).update()
                        }
                    }
                    val updates = node.updateChannel
                    if (updates != null) {
                        label = 1
                        if (updates.receive(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
            }
            14 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    // Unlike most bodies, this one returns the channel task's own result, both on
                    // resume and when it completes without suspending.
                    return result.value
                }
                result.throwOnFailure()
                val channel = (receiver as GestureChannelNode).channel as SignalChannel
                label = 1
                // coroutineScope keeps this body waiting until the channel task and all its
                // children have finished.
                val block = ChannelTask(channel, null, 15) as suspend CoroutineScope.() -> Any?
                val call: suspend () -> Any? = { coroutineScope(block) }
                return call.startCoroutineUninterceptedOrReturn(this)
            }
            15 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                    return Unit
                }
                result.throwOnFailure()
                val latestRef = Ref.ObjectRef<Any?>()
                val node = receiver as IndicatorNode
                val flow = node.source.flow
                // As in body 11, a single ref for the latest value is shared with the collector,
                // and the first step always suspends once collection starts.
                val collector = CollectorTask(10, latestRef, node)
                label = 1
                SharedStateFlow.collect(flow, collector, this)
                return COROUTINE_SUSPENDED
            }
            else -> {
                // Every id not matched above, including 10, treats the receiver as PendingWork and
                // finishes with Unit once its await completes.
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val work = receiver as PendingWork
                    label = 1
                    val outcome = work.await(this)
                    if (outcome == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }
}
