/*
 * Forwards Android lifecycle events to one of three kinds of target, selected by kind. Kind 0
 * records whether a SavedStateRestarter is between ON_START and ON_STOP. Kind 1 stores the event's
 * target state in a StateHolder and, when the holder has a target, also in each handle's tracker
 * and that tracker's store before refreshing it. Any other kind passes the raw event to a
 * Continuation.
 */
package app.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import handles.Handle;

import tracking.StateHolder;
import tracking.Tracker;

import collections.ListUtils;

import functions.Continuation;

public final class LifecycleDispatcher implements LifecycleEventObserver {
    // Selects how the target is treated: 0 restarter, 1 state holder, otherwise a callback.
    public final int kind;
    public final Object target;

    public LifecycleDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                SavedStateRestarter savedStateRestarter = (SavedStateRestarter) target;
                if (event == Lifecycle.Event.ON_START) {
                    // Other events leave started unchanged.
                    savedStateRestarter.started = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    savedStateRestarter.started = false;
                }
                return;
            case 1:
                StateHolder stateHolder = (StateHolder) target;
                // The holder's own state is updated even when it has no target.
                stateHolder.lifecycleState = event.getTargetState();
                if (stateHolder.target != null) {
                    for (Handle handle : ListUtils.copyOf(stateHolder.handles)) {
                        handle.getClass();
                        Tracker tracker = handle.tracker;
                        tracker.getClass();
                        // The store and the tracker both get the new state before refresh runs, so
                        // refresh works from the current state.
                        tracker.store.lifecycleState = event.getTargetState();
                        tracker.lifecycleState = event.getTargetState();
                        tracker.refresh();
                    }
                    return;
                }
                return;
            default:
                ((Continuation) target).invoke(event);
                return;
        }
    }
}
