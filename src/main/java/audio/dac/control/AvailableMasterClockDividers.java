/*
 * Builds the list of byte codes for the three master clock divider singletons in index order,
 * giving [0, 4, 8]. Equality, hashing and text all come from that list.
 */
package audio.dac.control;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AvailableMasterClockDividers {

    public final List<Byte> items;

    public AvailableMasterClockDividers() {
        // Reading each constant forces its class's static initializer to run first, so no element
        // is read before it is set.
        MasterClockDivider[] initial = new MasterClockDivider[]{
                MasterClock50Mhz.CLOCK_50_MHZ,
                MasterClock25Mhz.CLOCK_25_MHZ,
                MasterClock12Mhz.CLOCK_12_MHZ,
        };
        Iterable<MasterClockDivider> iterable = ArraysKt.asList(initial);
        // The array view is a collection, so the capacity is its size, 3, not the default 10.
        List<Byte> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (MasterClockDivider item : iterable) {
            destination.add(item.code);
        }

        items = destination;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AvailableMasterClockDividers)) return false;
        AvailableMasterClockDividers that = (AvailableMasterClockDividers) o;
        return Intrinsics.areEqual(items, that.items);
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final String toString() {
        return "AvailableMasterClockDividers(items=" + items + ")";
    }
}
