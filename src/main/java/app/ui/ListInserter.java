/*
 * Single-argument callback with two modes, set by the constructor. The Continuation constructor
 * sets kind 0: a true argument reports the stored index to the callback, false does nothing, and
 * Unit is returned. The Collection constructor sets kind 1: the stored collection is inserted into
 * the argument list at the index, and the boolean from addAll is returned.
 */
package app.ui;

import core.Unit;
import functions.Continuation;
import java.util.Collection;
import java.util.List;

public final class ListInserter implements Continuation {
    public final int kind;
    public final int index;
    public final Object target;

    public ListInserter(int index, Continuation callback) {
        this.kind = 0;
        this.target = callback;
        this.index = index;
    }

    public ListInserter(int index, Collection collection) {
        this.kind = 1;
        this.target = collection;
        this.index = index;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                Continuation callback = (Continuation) this.target;
                if (((Boolean) it).booleanValue()) {
                    callback.invoke(Integer.valueOf(this.index));
                }
                return Unit.INSTANCE;
            default:
                Collection items = (Collection) this.target;
                List list = (List) it;
                // For example, index 1 with collection [x] turns list [a, b] into [a, x, b]; an
                // index beyond the list size throws IndexOutOfBoundsException.
                return list.addAll(this.index, items);
        }
    }
}
