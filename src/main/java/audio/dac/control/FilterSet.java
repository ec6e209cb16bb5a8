/*
 * Wraps a raw ArrayList and delegates equality, hashing and text to it. toString labels it
 * "Filters" instead of the class name.
 */
package audio.dac.control;

import java.util.ArrayList;

public final class FilterSet {

    public final ArrayList items;

    public FilterSet(ArrayList list) {
        // Stores the given list itself, so edits made through that list later show up here.
        this.items = list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FilterSet) {
                FilterSet that = (FilterSet) o;
                if (this.items.equals(that.items)) return true;
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "Filters(items=" + this.items + ")";
    }
}
