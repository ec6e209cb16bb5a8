/*
 * Holds an enabled flag, an atomic reference to the active node that starts empty, and a float
 * alpha state that starts at 0.
 */
package app.coroutines2;

import java.util.concurrent.atomic.AtomicReference;

import runtime.FloatState;

public final class InputSession {
    public final boolean enabled;

    public final AtomicReference activeNode;

    public final FloatState alpha;

    public InputSession(boolean enabled) {
        this.enabled = enabled;
        activeNode = new AtomicReference(null);
        alpha = new FloatState(0.0F);
    }
}
