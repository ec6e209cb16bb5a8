/*
 * Collects StateWrapper events into a list of pending items and, after every event, publishes
 * whether that list is non-empty. Mode 0 adds ActiveState events and removes the key of
 * InactiveState events. Any other mode adds LoadingState events and removes the key of ErrorState
 * or LoadedState events.
 */
package flow;

import app.settings.e1_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ListNonEmptyCollector implements FlowCollector {

    public final ArrayList items;
    public final e1_2 emptyState;
    public final int mode;

    public ListNonEmptyCollector(ArrayList arrayList, e1_2 mutableState, int i) {
        this.mode = i;
        this.items = arrayList;
        this.emptyState = mutableState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (mode) {
            case 0:
                StateWrapper eventWrapper = (StateWrapper) obj;
                ArrayList arrayList = this.items;
                if (eventWrapper instanceof ActiveState) {
                    arrayList.add(eventWrapper);
                } else if (eventWrapper instanceof InactiveState) {
                    // remove matches by equals and drops only the first match, so an item added
                    // twice needs two removals.
                    arrayList.remove(((InactiveState) eventWrapper).key);
                }
                emptyState.setValue(Boolean.valueOf(!arrayList.isEmpty()));
                return Unit.INSTANCE;
            default:
                StateWrapper onActionStateWrapper = (StateWrapper) obj;
                ArrayList arrayList2 = this.items;
                if (onActionStateWrapper instanceof LoadingState) {
                    arrayList2.add(onActionStateWrapper);
                } else if (onActionStateWrapper instanceof ErrorState) {
                    arrayList2.remove(((ErrorState) onActionStateWrapper).key);
                } else if (onActionStateWrapper instanceof LoadedState) {
                    arrayList2.remove(((LoadedState) onActionStateWrapper).key);
                }
                // Published even when the event matched no case. Example: Loading A, Loading B,
                // Loaded A leaves [B] and true, then Error B leaves [] and false.
                emptyState.setValue(Boolean.valueOf(!arrayList2.isEmpty()));
                return Unit.INSTANCE;
        }
    }
}
