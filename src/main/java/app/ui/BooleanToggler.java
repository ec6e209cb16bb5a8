/*
 * Action that, when invoked, passes the negation of its stored boolean to the callback and returns
 * Unit; every kind takes the same path, so kind does not change the result.
 */
package app.ui;

import core.Unit;
import functions.Action;
import functions.Continuation;

public final class BooleanToggler implements Action {
    public final int kind;
    public final Continuation callback;
    public final boolean value;

    public BooleanToggler(Continuation callback, boolean value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The stored value is never updated here, so repeated calls send the same result
                // each time; for example, value true sends false on every call.
                Boolean toggled = !this.value;
                this.callback.invoke(toggled);
                break;
            }
            case 1: {
                Boolean toggled = !this.value;
                this.callback.invoke(toggled);
                break;
            }
            default: {
                Boolean toggled = !this.value;
                this.callback.invoke(toggled);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
