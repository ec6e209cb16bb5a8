/*
 * Resumption object for PageProvider.run: p saves the resumed value in input, flags stateBits and
 * calls run with null and itself. This method touches no field but input and stateBits.
 */
package app.compose;

public final class NestedCallContinuation extends ba.c_2 {
    public Object first;
    public Object second;
    public Object third;
    public StateRepository dataStore;
    public Object input;
    public ka.v_2 transformer;
    public int stateBits;

    public final PageProvider owner;

    public NestedCallContinuation(PageProvider provider, ba.c_2 continuation) {
        this.owner = provider;
        super(continuation);
    }

    @Override
    public final Object p(Object result) {
        this.input = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
