/*
 * Resuming calls p, which saves the result, sets the top bit (0x80000000) of labelBits and calls
 * the static StateRepository.load with owner and this object.
 */
package app.compose;

/**
 * Continuation for StateRepository.load.
 */
public final class ProviderContinuation extends ba.c_2 {
    public final StateRepository owner;
    public StateRepository source;
    public ib.c_2 delegate;
    public Object result;
    public int labelBits;

    public ProviderContinuation(StateRepository owner, ba.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return StateRepository.load(owner, this);
    }
}
