/*
 * Exposes a StateReference as a FloatProvider by turning its current value into a float on each
 * read.
 */
package layout;

import app.paging.StateReference;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class StateFloatAdapter implements FloatProvider, FunctionAdapter {

    public final StateReference state;

    public StateFloatAdapter(StateReference state) {
        this.state = state;
    }

    @Override
    public final float getValue() {
        // Throws ClassCastException if the state holds something other than a Number.
        return ((Number) this.state.get()).floatValue();
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.state;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any FloatProvider adapter that wraps an equal state, which fits hashCode
        // hashing the state alone.
        if ((obj instanceof FloatProvider) && (obj instanceof FunctionAdapter)) {
            return state.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
