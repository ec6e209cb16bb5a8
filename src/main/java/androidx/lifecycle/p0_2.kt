/*
 * Packs many small deferred operations into one Action. A numeric kind picks the branch in run,
 * and a single untyped target supplies the object that branch casts and works on. Callers build an
 * instance with a kind and a matching target, then call run. run returns the branch's result, or
 * Done.INSTANCE for kinds that only have side effects. Branches share no state and each reads only
 * its target, so a kind paired with the wrong target type fails as a ClassCastException when run
 * is called.
 */
package androidx.lifecycle

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import animation.Clocks
import animation.Timeline
import app.context.SqlQuery
import base.Done
import bridge.HostHandle
import bridge.ViewRef
import builders.DescriptorBuilders
import bundles.Bundles
import coroutines.Awaiter
import coroutines.AwaiterImpl
import coroutines.Scope
import coroutines.Task
import descriptors.ContextualDescriptor
import descriptors.Descriptor
import descriptors.DescriptorImpl
import descriptors.OpenKind
import dongle.DongleState
import dongle.DongleViewModel
import focus.FocusNode
import foundation.Anchor
import functions.Action
import geometry.Bounds
import geometry.PackedSize
import graphics.Brush
import graphics.ShaderBrush
import helpers.ActivityOptionsHelper
import helpers.Entry
import helpers.NameCache
import io.github.tommygeenexus.usbdonglecontrol.core.db.ProfileDatabase_Impl
import java.util.ArrayList
import java.util.concurrent.CancellationException
import material.Controller
import material.Indicator
import navigation.BackStackEntry
import navstate.SavedStateViewModel
import nodes.Node
import observation.ObservedScope
import observation.StateObserver
import painting.BrushPainter
import processing.Processor
import processing.ProcessorTask
import profile.ProfileDao
import profile.ProfileQueryArgs
import profile.ProfileQueryFlow
import runtime.LoopState
import runtime.MutableHolder
import runtime.RecomposeLoop
import saveable.SaveableHolder
import saveable.SaveableRegistryHolder
import serial.PolymorphicCodec
import sql.SqlHandle
import sql.SqlSession
import sqlite.DbRef
import sqlite.HelperSpec
import sqlite.OpenHelper
import toggle.ToggleNode
import traversal.NodeLookup
import ui.layout.LambdaAction
import values.EmptyValue
import viewmodels.ViewModelProviders
import worker.JobHost

class p0_2 : Action {
    /**
     * Selects the branch in run and never changes after construction; e holds the object that
     * branch expects, whose type depends on d.
     */
    @JvmField val d: Int
    @JvmField val e: Any?

    constructor(kind: Int, target: Any?) : super() {
        d = kind
        e = target
    }

    /**
     * Fixes the kind to 7, so run returns the brush's shader, which requires the brush to be a
     * ShaderBrush.
     */
    constructor(brush: Brush, size: Long) : super() {
        d = 7
        e = brush
    }

    override fun run(): Any? {
        // Kinds 4 and 15 have no branch of their own, so they, like any value below 0 or above 28,
        // reach the else branch and require a ViewRef target.
        when (d) {
            0 -> {
                return o0_2.f(e as a1_2)
            }
            1 -> {
                val loop = e as RecomposeLoop

                var awaiter: Awaiter? = null
                // The awaiter is taken and the state checked under stateLock together. When the
                // state compares at or below ShuttingDown, a CancellationException chained to
                // closeCause is thrown instead of returning.
                synchronized(loop.stateLock) {
                    awaiter = loop.takeFrameAwaiter()
                    val stateFlow = loop.state
                    if ((stateFlow.value as LoopState).compareTo(LoopState.ShuttingDown) <= 0) {
                        val th: Throwable? = loop.closeCause
                        val cancellationException = CancellationException(
                            "Recomposer shutdown; frame clock awaiter will never resume"
                        )
                        cancellationException.initCause(th)
                        throw cancellationException
                    }
                }
                // Resuming after the synchronized block means the awaiter's continuation never
                // runs while stateLock is held; with no pending awaiter nothing is resumed.
                if (awaiter != null) {
                    val unit = Done.INSTANCE
                    (awaiter as AwaiterImpl).resume(unit)
                }
                return Done.INSTANCE
            }
            2 -> {
                // Passes the name SQLite uses for an in-memory database rather than a file path.
                val closeable = (e as HostHandle).open(":memory:")
                return closeable
            }
            3 -> {
                val call = e as tasks.PendingCall
                return call.receiver.call(call.argument)
            }
            5 -> {
                val host = e as JobHost

                val job: Task? = host.job
                // A host without a job is treated as nothing to stop; otherwise its job is
                // cancelled with no cause.
                if (job == null) {
                    return Done.INSTANCE
                }
                job.cancel(null)
                return Done.INSTANCE
            }
            6 -> {
                return e as Bounds
            }
            7 -> {
                return ((e as Brush) as ShaderBrush).shader
            }
            8 -> {
                val node = e as ToggleNode
                val toggleState = node.state
                val checked = !node.checked
                toggleState.update(checked)
                return Done.INSTANCE
            }
            9 -> {
                val painter = e as BrushPainter
                val sizeState: MutableHolder = painter.size
                // No shader is produced when the packed size equals the constant compared here or
                // is empty; only otherwise is the brush asked for its shader.
                val shader: Shader? = if ((sizeState.value as PackedSize).packed == 9205357640488583168L || PackedSize.isEmpty((sizeState.value as PackedSize).packed)) null else {
                    val brush = painter.brush
                    val packedSize = (sizeState.value as PackedSize).packed
                    brush.shader
                }
                return shader
            }
            10 -> {
                val processor = e as Processor
                // The work is queued on the processor's own executor instead of running inside
                // run.
                processor.executor().execute(ProcessorTask(processor, 0))
                return Done.INSTANCE
            }
            11 -> {
                return Indicator((e as Anchor), 0.0f)
            }
            12 -> {
                return (e as Controller).current()
            }
            13 -> {
                val codec = e as PolymorphicCodec
                // Builds an open-kind descriptor named for the Polymorphic type, with an empty
                // descriptor array and a kind-15 LambdaAction bound to the codec, then wraps it
                // with the codec's base class.
                val descriptor = DescriptorBuilders.build(
                    "kotlinx.serialization.Polymorphic",
                    OpenKind.INSTANCE,
                    arrayOf<Descriptor>(),
                    LambdaAction(15, codec)
                )
                val baseClass = codec.baseClass
                return ContextualDescriptor(descriptor, baseClass)
            }
            14 -> {
                // Only the first list element is read, so an empty list throws
                // IndexOutOfBoundsException.
                return ((e as ArrayList<*>)[0] as Entry).owner.source.resolve()
            }
            16 -> {
                val descriptor = e as DescriptorImpl
                return NameCache.of(descriptor, descriptor.names)
            }
            17 -> {
                val holder = e as SaveableHolder
                val saver = holder.saver
                val value = holder.value
                // Saving requires a value, so a null value is rejected before the saver is called.
                if (value == null) {
                    throw IllegalArgumentException("Value should be initialized")
                }
                return saver.save(holder, value)
            }
            18 -> {
                val holder = e as SaveableRegistryHolder
                val bundle: Bundle = Bundles.bundleOf()
                holder.registry.saveInto(bundle)
                // A bundle the registry left empty becomes null, letting callers tell that nothing
                // was saved.
                return if (bundle.isEmpty) null else bundle
            }
            19 -> {
                val observer = e as StateObserver
                // Dispatch repeats while drainChanges reports true. isDispatching is set under
                // lock and cleared in finally, so a nested call on the same thread skips
                // dispatching and only drains.
                do {
                    synchronized(observer.lock) {
                        if (!observer.isDispatching) {
                            observer.isDispatching = true
                            try {
                                val scopes = observer.scopes
                                val content = scopes.content
                                val size = scopes.size

                                for (index in 0 until size) {
                                    val scope = content[index] as ObservedScope
                                    val changedValues = scope.changed
                                    val onChanged = scope.onChanged

                                    val elements = changedValues.elements
                                    val metadata = changedValues.metadata

                                    // The final metadata word is never scanned. With two words
                                    // lastIndex is 0 and only word 0 is read, while a single word
                                    // gives -1 and nothing is scanned.
                                    val lastIndex = metadata.size - 2

                                    if (lastIndex >= 0) {
                                        var group = 0
                                        // Each metadata word holds eight slot bytes; a byte below 0x80 marks an occupied slot.
                                        while (true) {
                                            var word = metadata[group]

                                            // A word is skipped when every byte has its high bit
                                            // set and its low bit clear; otherwise its slots are
                                            // checked one by one.
                                            if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                                // Gives eight slots for each word before lastIndex
                                                // and seven for the last. With lastIndex 1, group 0
                                                // gives (-1).inv() ushr 31 = 0, so 8, and group 1
                                                // gives (0).inv() ushr 31 = 1, so 7.
                                                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)

                                                for (slot in 0 until slotCount) {
                                                    if ((word and 0xffL) < 128L) {
                                                        // The element index is group * 8 + slot, so group 2,
                                                        // slot 3 reads elements[19].
                                                        onChanged.invoke(elements[(group shl 3) + slot])
                                                    }
                                                    word = word shr 8
                                                }
                                                // Only the word at lastIndex has fewer than eight
                                                // slots, so this ends the scan after it.
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }

                                            if (group == lastIndex) break
                                            group++
                                        }
                                    }
                                    // Each scope's change set is emptied after its callbacks run,
                                    // so the next pass sees only later changes.
                                    changedValues.clear()
                                }
                            } finally {
                                observer.isDispatching = false
                            }
                        }
                    }
                } while (observer.drainChanges())

                return Done.INSTANCE
            }
            20 -> {
                val spec = e as HelperSpec

                val ctx: Context = spec.context
                val str = spec.name
                // The helper gets a new DbRef with db cleared, and the spec's WAL flag is applied
                // before the helper is returned.
                val ref = DbRef(0, false)
                ref.db = null
                val callback = spec.callback
                val helper: SQLiteOpenHelper = OpenHelper(ctx, str, ref, callback)
                val flag = spec.useWal
                helper.setWriteAheadLoggingEnabled(flag)
                return helper
            }
            21 -> {
                return (e as SqlSession).acquire()
            }
            22 -> {
                (e as SqlHandle).close()
                return Done.INSTANCE
            }
            23 -> {
                val pendingIntent = (e as RemoteAction).actionIntent
                // From API 34 the intent is sent with options prepared by ActivityOptionsHelper,
                // and older versions send it without options. Either way a cancelled PendingIntent
                // is only logged.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(ActivityOptionsHelper.prepare(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
                    }
                } else {
                    try {
                        pendingIntent.send()
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
                    }
                }
                return Done.INSTANCE
            }
            24 -> {
                val node: Node = e as FocusNode
                // A detached node yields EmptyValue.INSTANCE instead of being searched.
                return if (node.attached) {
                    NodeLookup.find(node)
                } else {
                    EmptyValue.INSTANCE
                }
            }
            25 -> {
                val scope = e as Scope
                return Clocks.from(scope.context())
            }
            26 -> {
                val timeline = e as Timeline
                val track = timeline.track
                var nanos = 0L

                // Without a track the total resets to 0; otherwise it takes the track's current
                // duration value as a long.
                if (track != null) {
                    val current = track.durationState.value
                    nanos = (current as Number).toLong()
                }

                timeline.totalNanos = nanos
                return Done.INSTANCE
            }
            27 -> {
                val entryState = (e as BackStackEntry).state

                // The handle can only be read after the entry is added and before it is destroyed;
                // outside that window an IllegalStateException is thrown.
                if (!entryState.added) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                val lifecycle = entryState.lifecycle
                if (lifecycle.currentState == p_2.DESTROYED) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                }
                val host = entryState.host
                val storeOwner = entryState.storeOwner
                val owner = storeOwner.value as w0

                // The SavedStateViewModel is fetched from a provider built on the entry's host and
                // store owner, and that view model's handle is returned.
                val provider = ViewModelProviders.create(host, owner, 4)

                val viewModel = provider.get(SavedStateViewModel::class) as SavedStateViewModel

                return viewModel.handle
            }
            28 -> {
                val handle = e as HostHandle
                val context = (handle.target as View).context
                // The string "input_method" is the value of Context.INPUT_METHOD_SERVICE, looked
                // up on the context of the handle's target, which must be a View.
                val obj = context.getSystemService("input_method")
                return (obj as InputMethodManager)
            }
            else -> {
                val ref = e as ViewRef

                val view = ref.view
                // fullEditor is false, so the connection is not a full editor.
                return BaseInputConnection(view, false)
            }
        }
    }
}
