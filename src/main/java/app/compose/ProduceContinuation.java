/*
 * Resumption object for DispatchHost.dispatch: p saves the resumed value in result, flags
 * stateBits and calls dispatch on owner with itself.
 */
package app.compose;

public final class ProduceContinuation extends ba.c_2 {
    public final DispatchHost owner;
    public Object result;
    public DispatchHost producer;
    public int stateBits;

    public ProduceContinuation(DispatchHost owner, ba.c_2 continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.dispatch(this);
    }
}
