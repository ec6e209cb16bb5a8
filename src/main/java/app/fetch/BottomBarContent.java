/*
 * Supplies one of two composable bodies chosen by kind, and both start with the same check on the
 * flags argument. Kind 0 wraps the stored action in an ActionLambda, caches it through the
 * composer's L and i0 pair, and passes it with AppScreens.DividerContent to y0.v_2.o. Any other
 * kind hands the action and q9.a_2.b straight to y0.v_2.i. When the check fails, either branch
 * calls R instead.
 */
package app.fetch;

public final class BottomBarContent implements ja.e_2 {

    public final int kind;
    public final ja.a_2 action;

    public BottomBarContent(int kind, ja.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override public final Object e(Object composerArg, Object changedArg) {
        return switch (kind) {
            case 0 -> {
                d1.s_2 composer = (d1.s_2) composerArg;
                int flags = (Integer) changedArg;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    boolean shouldRecomposeOrKeepResult = composer.g(action);
                    Object cachedLambda = composer.L();
                    // A new ActionLambda is built only when g returns true for action or L
                    // returned the d1.n_2.a sentinel, so an unchanged action keeps the earlier
                    // instance.
                    if (shouldRecomposeOrKeepResult || cachedLambda == d1.n_2.a) {
                        cachedLambda = new ActionLambda(2, action);
                        composer.i0(cachedLambda);
                    }
                    y0.v_2.o((ja.a_2) cachedLambda, null, false, null, null, null, AppScreens.DividerContent, composer, 0x30000000, 510);
                } else {
                    composer.R();
                }
                yield v9.w_2.a;
            }
            default -> {
                d1.s_2 composer = (d1.s_2) composerArg;
                int flags = (Integer) changedArg;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    l1.d_2 content = q9.a_2.b;
                    y0.v_2.i(0x180000, composer, action, content, null, null, null, false);
                } else {
                    composer.R();
                }
                yield v9.w_2.a;
            }
        };
    }
}
