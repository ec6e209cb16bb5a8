/*
 * Resuming calls p, which saves the result, sets the top bit (0x80000000) of labelBits and calls
 * owner.awaitFlag again with a null first argument and this object.
 */
package app.compose;

/**
 * Continuation for ReceiverHolder.awaitFlag.
 */
public final class ChannelContinuation extends ba.c_2 {
    public final ReceiverHolder owner;
    public Object result;
    public int labelBits;
    public ib.c_2 delegate;
    public boolean flag;

    public ChannelContinuation(ReceiverHolder owner, ba.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return owner.awaitFlag(null, this);
    }
}
