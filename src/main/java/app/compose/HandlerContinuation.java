/*
 * Resuming calls p, which saves the result, sets the top bit (0x80000000) of labelBits and calls
 * owner.dispatch with only this object.
 */
package app.compose;

/**
 * Continuation for DispatchHost.dispatch.
 */
public final class HandlerContinuation extends ba.c_2 {
    public final DispatchHost owner;
    public DispatchHost source;
    public ib.a_2 delegate;
    public Object result;
    public int labelBits;

    public HandlerContinuation(DispatchHost owner, ba.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return owner.dispatch(this);
    }
}
