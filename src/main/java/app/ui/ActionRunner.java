/*
 * Action that passes its stored integer argument to a callback when invoked. Kinds 0, 1 and 2 call
 * the receiver as a Continuation with the boxed argument and return Unit. Any other kind reaches
 * the callback on the CallbackHolder held in the receiver's e field and returns whatever its
 * handle method gives.
 */
package app.ui;

import core.Unit;
import functions.Action;
import functions.Continuation;
import state.CallbackHolder;

public final class ActionRunner implements Action {
    public final int kind;
    public final int argument;
    public final Object receiver;

    /**
     * Parameters arrive as argument, kind, receiver, which differs from the field order.
     */
    public ActionRunner(int argument, int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Continuation) this.receiver).invoke(Integer.valueOf(this.argument));
                return Unit.INSTANCE;
            case 1:
                ((Continuation) this.receiver).invoke(Integer.valueOf(this.argument));
                return Unit.INSTANCE;
            case 2:
                ((Continuation) this.receiver).invoke(Integer.valueOf(this.argument));
                return Unit.INSTANCE;
            default:
                return ((CallbackHolder) ((androidx.datastore.preferences.protobuf.k_2) this.receiver).e).callback.handle(Integer.valueOf(this.argument));
        }
    }
}
