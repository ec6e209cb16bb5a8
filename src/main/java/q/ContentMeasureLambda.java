/*
 * Layout measure step: it measures the single child with the incoming constraints, reports exactly
 * the child's width and height, and places it through an a5.b1_2 action that captures the child
 * and the transform.
 */
package q;

import l2.c1_2;

public final class ContentMeasureLambda extends ka.Lambda implements ja.Function3 {
    public final z_2 transform;

    public ContentMeasureLambda(z_2 transform) {
        super(3);
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        l2.r0_2 measureScope = (l2.r0_2) obj;
        c1_2 placeable = ((l2.o0_2) obj2).f(((l3.a_2) obj3).a);
        int width = placeable.d;
        int height = placeable.e;
        a5.b1_2 placement = new a5.b1_2(13, placeable, this.transform);
        return measureScope.h(width, height, w9.s_2.d, placement);
    }
}
