/*
 * Resumption object for StateRepository.updateLocked, which it re-enters with null, false and
 * itself.
 */
package app.compose;

public final class UpdateLockedContinuation extends ba.c_2 {
    public ka.t_2 lockedState;
    public Object result;
    public int stateBits;

    public final StateRepository store;

    public UpdateLockedContinuation(StateRepository store, ba.c_2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit; e.g. a stateBits of 1 becomes
        // 0x80000001.
        this.stateBits |= Integer.MIN_VALUE;
        return this.store.updateLocked(null, false, this);
    }
}
