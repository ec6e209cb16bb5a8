/*
 * Wraps a raw ArrayList under the DSD divider name and takes its value semantics from it, since
 * equals, hashCode and toString all delegate to the list.
 */
package audio.dac.control;

import java.util.ArrayList;

public final class DsdMasterClockDividers {

    public final ArrayList items;

    public DsdMasterClockDividers(ArrayList list) {
        // The caller's list is stored by reference, so later changes to it alter equality and the
        // hash. A null list makes equals and hashCode throw.
        this.items = list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DsdMasterClockDividers) {
                DsdMasterClockDividers that = (DsdMasterClockDividers) o;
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
        return "MasterClockDividersDsd(items=" + this.items + ")";
    }
}
