/*
 * Resumption object for StateRepository.readData: p saves the resumed value, flags stateBits and
 * re-enters the static readData with the owning repository and itself. The lock field holds an
 * ib.c_2 reference.
 */
package app.compose;

public final class ReadDataContinuation extends ba.c_2 {
    public ib.c_2 lock;
    public Object input;
    public StateRepository store;
    public int stateBits;

    public final StateRepository owner;

    public ReadDataContinuation(StateRepository stateRepository, ba.c_2 continuation) {
        this.owner = stateRepository;
        super(continuation);
    }

    @Override
    public final Object p(Object result) {
        this.input = result;
        this.stateBits |= Integer.MIN_VALUE;
        StateRepository store = this.owner;
        return StateRepository.readData(store, this);
    }
}
