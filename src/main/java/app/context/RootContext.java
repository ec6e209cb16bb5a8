/*
 * Provides one context element whose key is itself; get, minusKey and plus hand this element to
 * the ContextElements helpers, and fold applies the operation once with this element.
 */
package app.context;

import coroutines.Context2;
import coroutines.Element;
import coroutines.Key;
import functions.Function2;
import support.ContextElements;

// Singleton context element that serves as its own key.
public final class RootContext implements Element, Key {

    public static final RootContext INSTANCE = new RootContext();

    @Override
    public final Key getKey() {
        return INSTANCE;
    }

    @Override
    public final Element get(Key key) {
        return ContextElements.get(this, key);
    }

    @Override
    public final Context2 minusKey(Key key) {
        return ContextElements.minusKey(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Only this one element is visited, so the result is operation(initial, this).
        return operation.invoke(initial, this);
    }

    @Override
    public final Context2 plus(Context2 context) {
        return ContextElements.plus(this, context);
    }
}
