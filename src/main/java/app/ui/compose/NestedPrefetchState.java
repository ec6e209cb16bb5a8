/*
 * Holds a prefetch controller, a list of states, one prefetcher-list slot per state, and a flag
 * plus index and offset tracking nested prefetch progress.
 */
package app.ui.compose;

import java.util.List;

public final class NestedPrefetchState {
    public final e1_2 controller;
    public final List[] nestedPrefetchers;
    public final List states;
    public boolean hasPrefetched;
    public int currentIndex;
    public int currentOffset;

    public NestedPrefetchState(e1_2 controller, List states) {
        this.controller = controller;
        this.states = states;
        this.nestedPrefetchers = new List[states.size()];
        // An empty list is reported through a0.b_2.a, after the slot array has already been made
        // with length 0.
        if (states.isEmpty()) {
            a0.b_2.a("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
