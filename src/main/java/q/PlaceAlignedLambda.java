/*
 * Placement step that puts each non-null placeable inside a width by height box, using the
 * alignment reached through scope, always with left-to-right direction.
 */
package q;

import l2.b1_2;
import l2.c1_2;

import v9.Unit;

public final class PlaceAlignedLambda extends ka.Lambda implements ja.Function1 {
    public final c1_2[] placeables;
    public final i scope;
    public final int width;
    public final int height;

    public PlaceAlignedLambda(c1_2[] placeables, i scope, int width, int height) {
        super(1);
        this.placeables = placeables;
        this.scope = scope;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj) {
        b1_2 layout = (b1_2) obj;

        for (c1_2 placeable : this.placeables) {
            // Null entries are skipped, so the array may contain gaps.
            if (placeable != null) {
                // Sizes are packed with width in the high 32 bits and height in the low 32 bits.
                // The returned position is unpacked the same way, with x high and y low.
                long position = this.scope.a.b.a(((long) placeable.d << 32) | (placeable.e & 4294967295L), ((long) this.width << 32) | (this.height & 4294967295L), l3.m_2.Ltr);
                b1_2.g(layout, placeable, (int) (position >> 32), (int) (position & 4294967295L));
            }
        }

        return Unit.INSTANCE;
    }
}
