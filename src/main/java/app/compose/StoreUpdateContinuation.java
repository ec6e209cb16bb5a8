/*
 * Resumption object for FileDataStore.update: p saves the resumed value, flags stateBits and calls
 * update on dataStore with null and itself. This method touches no field but input and stateBits.
 */
package app.compose;

public final class StoreUpdateContinuation extends ba.c_2 {
    public boolean flagged;
    public Object input;
    public int stateBits;

    public final FileDataStore dataStore;
    public FileDataStore store;

    public FileReadHelper reader;

    public StoreUpdateContinuation(FileDataStore fileStore, ba.c_2 continuation) {
        this.dataStore = fileStore;
        super(continuation);
    }

    @Override
    public final Object p(Object result) {
        this.input = result;
        this.stateBits |= Integer.MIN_VALUE;
        FileDataStore fileStore = this.dataStore;
        return fileStore.update(null, this);
    }
}
