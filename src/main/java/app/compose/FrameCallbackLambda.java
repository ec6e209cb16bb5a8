/*
 * e builds a fresh copy through n, which keeps kind but drops the first argument, then runs that
 * copy's body p with v9.w_2.a. p first passes its argument to w9.w_2.S and only then produces its
 * result.
 */
package app.compose;

import android.view.Choreographer;

/**
 * Suspend lambda; kind 0 completes with Unit, any other kind returns the current thread's
 * Choreographer.
 */
public final class FrameCallbackLambda extends ba.i implements ja.e_2 {

    public final int kind;

    public FrameCallbackLambda(int arity, z9.c_2 completion,
         int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object e(Object value, Object value2) {
        switch (kind) {
            case 0 -> {
                FrameCallbackLambda lambda =
                        (FrameCallbackLambda) n((cb.g_2) value, (z9.c_2) value2);
                v9.w_2 unit = v9.w_2.a;
                lambda.p(unit);
                return unit;
            }
            default -> {
                return ((FrameCallbackLambda) n((za.w_2) value, (z9.c_2) value2)).p(v9.w_2.a);
            }
        }
    }

    @Override
    public final z9.c_2 n(Object value, z9.c_2 completion) {
        return switch (kind) {
            // Both variants ignore value, so a copy carries only the completion and the kind.
            case 0 -> new FrameCallbackLambda(2, completion, 0);
            default -> new FrameCallbackLambda(2, completion, 1);
        };
    }

    @Override
    public final Object p(Object arg) {
        switch (kind) {
            case 0 -> {
                w9.w_2.S(arg);
                return v9.w_2.a;
            }
            default -> {
                w9.w_2.S(arg);
                Choreographer choreographer =
                        Choreographer.getInstance();
                return choreographer;
            }
        }
    }
}
