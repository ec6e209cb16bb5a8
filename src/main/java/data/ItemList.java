/*
 * Holds one public, untyped, mutable ArrayList that callers fill directly.
 */
package data;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items = new ArrayList();
}
