/*
 * Gives LoadingStarted, LoadingFinished and ResultReducer the new loadingTasks value they copy
 * into the control state. nextCount adds one and previousCount subtracts one, so a count of 2
 * becomes 3 or 1.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

/**
 * The control state's count of running tasks (loadingTasks, an unsigned int), one up or down.
 */
public final class LoadingTasks {
    private LoadingTasks() {
    }

    public static final int nextCount(ControlState state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        int loadingTasks;
        if (Integer.compareUnsigned(loadingTasks = state.loadingTasks + 1, -1) > 0) {
            loadingTasks = -1;
        }
        return loadingTasks;
    }

    public static final int previousCount(final ControlState controlState) {
        Intrinsics.checkNotNullParameter(controlState, "<this>");
        final int loadingTasks = controlState.loadingTasks - 1;
        return Integer.compareUnsigned(loadingTasks, 0) >= 0 ? loadingTasks : 0;
    }
}
