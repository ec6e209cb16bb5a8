/*
 * Resuming calls p, which saves the result, sets the top bit (0x80000000) of labelBits and passes
 * this to b6.y_2.k with two null arguments.
 */
package app.compose;

import java.io.Serializable;
import java.util.Iterator;

/**
 * Continuation that keeps an iterator across suspension.
 */
public final class IteratorContinuation extends ba.c_2 {
    public Iterator iterator;
    public Serializable source;
    public Object result;
    public int labelBits;

    public IteratorContinuation(z9.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return b6.y_2.k(null, null, this);
    }
}
