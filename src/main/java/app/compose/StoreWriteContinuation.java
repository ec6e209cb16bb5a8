/*
 * Resumption object for FileDataStore.write: p saves the resumed value, flags stateBits and calls
 * write on owner with null and itself, touching no other field.
 */
package app.compose;

public final class StoreWriteContinuation extends ba.c_2 {
    public FileDataStore dataStore;
    public StoreWriter lock;
    public Object input;
    public Object first;
    public Object second;
    public int stateBits;

    public final FileDataStore owner;

    public StoreWriteContinuation(FileDataStore owner, ba.c_2 continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object p(Object result) {
        this.input = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.write(null, this);
    }
}
