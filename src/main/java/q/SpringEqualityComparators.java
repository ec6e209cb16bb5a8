/*
 * Two-argument lambdas chosen by kind. Kind 0 ignores its arguments and returns an r.c_2.o spec
 * built from 0, 400 and a packed (1, 1) l3.l_2. Kind 1 compares two EnterExitState values.
 */
package q;

public final class SpringEqualityComparators extends ka.Lambda implements ja.Function2 {
    public static final SpringEqualityComparators FLOAT_EQUALITY = new SpringEqualityComparators(2, 0);
    public static final SpringEqualityComparators STATE_EQUALITY = new SpringEqualityComparators(2, 1);
    public final int kind;

    public SpringEqualityComparators(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int i = this.kind;
        if (i == 0) {
            long j = ((l3.l_2) arg1).a;
            long j2 = ((l3.l_2) arg2).a;
            long j3 = 1;
            return r.c_2.o(
                    0.0f,
                    400.0f, new l3.l_2(
                            (j3 << 32) | (4294967295L & j3)),
                    1);
        } else {
            EnterExitState state1 = (EnterExitState) arg1;
            EnterExitState state2 = (EnterExitState) arg2;
            // True only when both states are PostExit.
            return state1 == state2 && state2 == EnterExitState.PostExit;
        }
    }
}
