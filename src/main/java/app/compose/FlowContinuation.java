/*
 * Resuming calls p, which saves the result, sets the top bit (0x80000000) of labelBits and calls
 * owner.awaitValue again with a null first argument and this object.
 */
package app.compose;

/**
 * Continuation for ReceiverHolder.awaitValue.
 */
public final class FlowContinuation extends ba.c_2 {
    public final ReceiverHolder owner;
    public Object value;
    public ib.c_2 delegate;
    public Object result;
    public int labelBits;

    public FlowContinuation(ReceiverHolder owner, ba.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return owner.awaitValue(null, this);
    }
}
