/*
 * Resuming calls p, which saves the result, sets the top bit (0x80000000) of labelBits and calls
 * owner.store with this object; p leaves stateIndex untouched.
 */
package app.compose;

/**
 * Continuation for 'store' suspend function.
 */
public final class StateContinuation extends ba.c_2 {
    public final StateRepository owner;
    public StateRepository source;
    public Object result;
    public int labelBits;
    public int stateIndex;

    public StateContinuation(StateRepository owner, ba.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return owner.store(this);
    }
}
