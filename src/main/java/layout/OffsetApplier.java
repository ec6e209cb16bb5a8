/*
 * Function that calls b1_2.g on the scope it receives, passing the stored alignment and the
 * negated offset in one of two argument positions chosen by mode.
 */
package layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import l2.b1_2;
import l2.c1_2;

public final class OffsetApplier implements Function1 {

    public final c1_2 alignment;
    public final int offset;
    public final int mode;

    public OffsetApplier(int offset, int mode, c1_2 alignment) {
        this.mode = mode;
        this.alignment = alignment;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        // Example with offset 8: mode 0 passes 0 and -8, and any other mode passes -8 and 0.
        switch (mode) {
            case 0:
                b1_2 scope = (b1_2) obj;
                b1_2.g(scope, this.alignment, 0, -this.offset);
                return Unit.INSTANCE;
            default:
                b1_2 scope2 = (b1_2) obj;
                b1_2.g(scope2, this.alignment, -this.offset, 0);
                return Unit.INSTANCE;
        }
    }
}
