/*
 * A Marker that is also a Callback, adding a keyed get and a reset.
 */
package provider;

import functions.Callback;

public interface ValueHolder extends Marker, Callback {
    Object get(Object obj);

    void reset();
}
