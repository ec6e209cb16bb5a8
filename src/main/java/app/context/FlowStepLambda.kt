/*
 * Implements a SuspendAction whose behaviour is chosen by kind, with the four untyped fields
 * recast per kind. Kind 0 compares version arrays and emits the names whose version changed. Kind
 * 1 cancels and joins the previous child job, then launches a fresh scoped collection. Kind 2
 * starts or stops a flow session from a boolean. Any other kind counts loading events into three
 * counters and mirrors them into Flags. State kept between calls lives in the passed Buffer and
 * Counter objects.
 */
package app.context

import app.flow.FlowHelper
import app.flow.FlowSession
import coroutine.CoroutineScope
import coroutine.CoroutineScopes
import coroutine.Job
import flow.Done
import flow.EntryError
import flow.EntryLoading
import flow.Error
import flow.GenericState
import flow.ItemError
import flow.ItemLoading
import flow.Loading
import input.Anchor
import input.Key
import options.FlowOptions
import refs.Buffer
import refs.Counter
import render.FlagObserver
import scoped.ScopedCollect
import scoped.ScopedFlowCancelledException
import scoped.ScopedFlowOwner
import stream.SuspendAction
import ui.Flags

/**
 * Collector that bundles several small suspend bodies; [kind] selects which one runs
 * and decides how [state], [next], [scope] and [payload] are interpreted.
 */
class FlowStepLambda(
    val state: Any?,
    val next: Any?,
    val scope: Any?,
    val payload: Any?,
    val kind: Int
) : SuspendAction {

    /**
     * Builds kind 1, putting the owner in the payload slot and the scope in the scope slot.
     */
    constructor(state: Buffer, scope: CoroutineScope, owner: ScopedFlowOwner, next: SuspendAction) :
        this(state, next, scope, owner, 1)

    /**
     * Compares [versions] with the previously stored versions and passes the names
     * whose version changed to the next collector, then stores [versions].
     */
    suspend fun collectVersions(versions: IntArray?) {
        val names = scope as Array<String>
        val collector = next as SuspendAction
        val previous = state as Buffer
        // On the first call there is no stored array, so nothing is emitted and the versions are
        // only recorded.
        if (previous.value != null) {
            val ids = payload as IntArray
            val changed = ArrayList<String>()
            names.forEachIndexed { index, name ->
                val stored = checkNotNull(previous.value) as IntArray
                val id = ids[index]
                // Each name's index selects a position from ids that is read in both arrays. For
                // example, with names [a, b] and ids [3, 0], stored[3]=1 against versions[3]=2
                // emits {a}.
                if (stored[id] != versions!![id]) {
                    changed.add(name)
                }
            }
            // A pass with no changes calls nothing downstream.
            if (changed.isNotEmpty()) {
                collector.invoke(changed.toSet())
            }
        }
        previous.value = versions
    }

    override suspend fun invoke(
        value: Any?
    ): Any {
        when (kind) {
            0 -> collectVersions(value as IntArray?)
            1 -> {
                val cancellable = state as Buffer
                // Cancel and wait for the previous child before starting a new one.
                (cancellable.value as Job?)?.let { job ->
                    job.cancel(ScopedFlowCancelledException("Child of the scoped flow was cancelled"))
                    // join suspends until the old child ends, so the new launch below starts only
                    // after it.
                    job.join()
                }
                // The new job is kept in the Buffer so that the next call can cancel it.
                cancellable.value = CoroutineScopes.launch(
                    scope as CoroutineScope,
                    null,
                    ScopedCollect(payload as ScopedFlowOwner, next as SuspendAction, value, null),
                    1
                )
            }
            2 -> {
                val value2 = value as Boolean
                val scopedStateModel = scope as FlowOptions
                val typeDefault = state as FlowSession

                // A true value with a session that is not ready also takes the stop branch.
                if (value2 && typeDefault.isReady()) {
                    FlowHelper.startWith(next as Anchor, typeDefault, scopedStateModel.key, payload as Key, scopedStateModel.option)
                } else {
                    FlowHelper.stop(typeDefault)
                }
            }
            else -> {
                val event = value as GenericState?
                val state2 = state as Counter
                val state3 = next as Counter
                val state4 = scope as Counter
                // Each counter is a net count: Loading adds one, while Error or Done subtracts
                // one. For example, two Loading events and one Done leave 1, so loading is true.
                when (event) {
                    is Loading -> state2.value++
                    is Error -> state2.value--
                    is Done -> state2.value--
                    is ItemLoading -> state3.value++
                    is ItemError -> state3.value--
                    is EntryLoading -> state4.value++
                    is EntryError -> state4.value--
                }
                val loading = state2.value > 0
                val itemLoading = state3.value > 0
                val entryLoading = state4.value > 0
                val flags = payload as Flags
                // Tracks whether any flag changed, so the observer is invalidated at most once per
                // event.
                var changed = false
                if (flags.loading != loading) {
                    flags.loading = loading
                    changed = true
                }
                if (flags.itemLoading != itemLoading) {
                    flags.itemLoading = itemLoading
                    changed = true
                }
                if (flags.entryLoading != entryLoading) {
                    flags.entryLoading = entryLoading
                    changed = true
                }
                if (changed) {
                    FlagObserver.invalidate(flags)
                }
            }
        }
        return Unit
    }
}
