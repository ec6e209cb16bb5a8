/*
 * Placement step that puts one placeable at position plus offset on the given layer, with 0 as the
 * float argument.
 */
package q;

import l2.b1_2;
import l2.c1_2;

import v9.Unit;

public final class PlaceWithOffsetLambda extends ka.Lambda implements ja.Function1 {
    public final c1_2 placeable;
    public final long position;
    public final long offset;
    public final o3.e_2 layer;

    public PlaceWithOffsetLambda(c1_2 placeable, long position, long offset, o3.e_2 layer) {
        super(1);
        this.placeable = placeable;
        this.position = position;
        this.offset = offset;
        this.layer = layer;
    }

    @Override
    public final Object invoke(Object obj) {
        b1_2 layout = (b1_2) obj;

        // Both longs pack x in the high 32 bits and y in the low 32 bits, and each half is added
        // separately. For example, position (10, 20) plus offset (3, -4) places the child at (13,
        // 16).
        layout.m(this.placeable, (((int) (this.position >> 32)) + ((int) (this.offset >> 32))),
                (((int) (this.position & 4294967295L)) + ((int) (this.offset & 4294967295L))), 0.0f, this.layer);

        return Unit.INSTANCE;
    }
}
