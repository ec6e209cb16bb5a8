/*
 * Resuming calls p, which saves the result, sets the top bit (0x80000000) of labelBits and calls
 * the static StateRepository.read with owner, false and this object.
 */
package app.compose;

/**
 * Continuation for StateRepository.read.
 */
public final class ReadContinuation extends ba.c_2 {
    public final StateRepository owner;
    public StateRepository source;
    public SlotBase holder;
    public Object result;
    public int labelBits;
    public boolean flag;

    public ReadContinuation(StateRepository owner, z9.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return StateRepository.read(owner, false, this);
    }
}
