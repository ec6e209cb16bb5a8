/*
 * Resumption object for StoreWriter.write: p stores the resumed value in input, flags stateBits
 * and calls write again with a null first argument and itself. Two FileOutputStream fields hold
 * streams.
 */
package app.compose;

import java.io.FileOutputStream;

public final class FileWriteContinuation extends ba.c_2 {
    public FileOutputStream stream;
    public FileOutputStream tempStream;
    public Object input;
    public int stateBits;

    public final StoreWriter owner;

    public FileWriteContinuation(StoreWriter storeWriter, ba.c_2 continuation) {
        this.owner = storeWriter;
        super(continuation);
    }

    @Override
    public final Object p(Object result) {
        this.input = result;
        this.stateBits |= Integer.MIN_VALUE;
        StoreWriter storeWriter = this.owner;
        return storeWriter.write(null, this);
    }
}
