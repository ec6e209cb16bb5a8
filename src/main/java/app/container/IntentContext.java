/*
 * Immutable snapshot of a state value, compared by that state alone.
 */
package app.container;

import ka.k_2;

public final class IntentContext {
    public final Object state;

    public IntentContext(Object state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntentContext)) {
            return false;
        }
        if (!k_2.a(this.state, ((IntentContext) other).state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls state.hashCode() directly, so a null state makes this throw NullPointerException;
        // equal states give equal hashes.
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "IntentContext(state=" + this.state + ")";
    }
}
