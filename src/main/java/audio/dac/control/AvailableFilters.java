/*
 * Collects the byte codes of the seven filter singletons into a list in index order, so position i
 * holds the code of the option whose index is i. Equality, hashing and text all come from that
 * list, so any two instances built here are equal.
 */
package audio.dac.control;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AvailableFilters {

    public final List<Byte> items;

    public AvailableFilters() {
        FilterOption[] initial = new FilterOption[]{
                LinearPhaseFast.LINEAR_PHASE_FAST,
                LinearPhaseSlow.LINEAR_PHASE_SLOW,
                MinPhaseFast.MIN_PHASE_FAST,
                MinPhaseSlow.MIN_PHASE_SLOW,
                ApodizingFast.APODIZING_FAST,
                CorrectedMinPhaseFast.CORRECTED_MIN_PHASE_FAST,
                BrickWall.BRICK_WALL,
        };
        Iterable<FilterOption> iterable = ArraysKt.asList(initial);
        // The array view is a collection, so collectionSizeOrDefault returns its size, 7, and the
        // list is sized exactly; the default 10 applies only to non-collection iterables.
        List<Byte> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (FilterOption item : iterable) {
            // Codes print signed, so the list reads [0, 32, 64, 96, -128, -64, -32].
            destination.add(item.code);
        }

        items = destination;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AvailableFilters)) return false;
        AvailableFilters that = (AvailableFilters) o;
        return Intrinsics.areEqual(items, that.items);
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final String toString() {
        return "AvailableFilters(items=" + items + ")";
    }
}
