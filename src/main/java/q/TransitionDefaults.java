/*
 * Shared animation specs and fade factories. The static block builds one w1_2 from r_2.h and
 * r_2.i, and three r.c_2.o specs that share the arguments 0 and 400. Two of those specs are given
 * a packed (1, 1) value.
 */
package q;

import r.c1_2;
import r.v1_2;
import r.w1_2;

public abstract class TransitionDefaults {
    public static final w1_2 slideSpec;
    public static final c1_2 defaultSpec;
    public static final c1_2 offsetSpec;
    public static final c1_2 sizeSpec;

    static {
        r_2 first = r_2.h;
        r_2 second = r_2.i;
        slideSpec = new w1_2(first, second);

        defaultSpec = r.c_2.o(0.0f, 400.0f, null, 5);
        long j = 1;
        // (1 << 32) | 1 puts 1 in both 32-bit halves.
        offsetSpec = r.c_2.o(0.0f, 400.0f, new l3.j_2((j << 32) | (j & 4294967295L)), 1);
        sizeSpec = r.c_2.o(0.0f, 400.0f, new l3.l_2((j << 32) | (j & 4294967295L)), 1);
    }

    public static final l0_2 fadeIn(v1_2 animationSpec, int defaultMask) {
        // When bit 0 of defaultMask is set, the passed spec is ignored and a new spec is built
        // with the same arguments as defaultSpec.
        r.x_2 spec = (defaultMask & 1) != 0 ? r.c_2.o(0.0f, 400.0f, null, 5) : animationSpec;
        return new l0_2(new w0(new n0_2(spec), null, null, null, null, 62));
    }

    public static final m0_2 fadeOut(v1_2 animationSpec, int defaultMask) {
        r.x_2 spec = (defaultMask & 1) != 0 ? r.c_2.o(0.0f, 400.0f, null, 5) : animationSpec;
        return new m0_2(new w0(new n0_2(spec), null, null, null, null, 62));
    }
}
