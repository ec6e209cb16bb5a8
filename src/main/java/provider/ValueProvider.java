/*
 * A Marker that is also an Action, adding a get that takes no argument.
 */
package provider;

import functions.Action;

public interface ValueProvider extends Marker, Action {
    Object get();
}
