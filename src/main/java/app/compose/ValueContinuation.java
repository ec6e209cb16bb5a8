/*
 * Resuming calls p, which saves the result, sets the top bit (0x80000000) of stateBits, not
 * labelBits, and calls the static StateRepository.write with owner, false and this object.
 */
package app.compose;

import java.io.Serializable;

/**
 * Continuation for StateRepository.write.
 */
public final class ValueContinuation extends ba.c_2 {
    public final StateRepository owner;
    public Object first;
    public Serializable serial;
    public Object result;
    public int labelBits;
    public ka.v_2 range;
    public Object second;
    public int stateBits;
    public boolean flag;

    public ValueContinuation(StateRepository owner, ba.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.stateBits |= 0x80000000;
        return StateRepository.write(owner, false, this);
    }
}
