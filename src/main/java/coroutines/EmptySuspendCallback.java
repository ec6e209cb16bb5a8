/*
 * One suspend lambda class serves four three-argument callbacks, and variant picks which one runs.
 * invoke casts its arguments, builds a new instance with the same variant on the given
 * continuation and runs its body at once with Unit, so every path returns Unit. Every variant
 * passes the value it resumes with to w9.w_2.S. Only variant 0 makes further calls.
 */
package coroutines;

import ba.SuspendLambda;

import ja.Function3;

import v9.Unit;

import y.x0_2;

import z9.Continuation;

import za.CoroutineScope;

public final class EmptySuspendCallback extends SuspendLambda implements Function3 {

    /**
     * The cases are 0, 1 and 2. Any other value takes the default branch, which expects an x0_2 as
     * its first argument.
     */
    public final int variant;

    public EmptySuspendCallback(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments are cast only to check them. Except for the continuation, the cast values
        // are never used, so a wrong type throws ClassCastException.
        switch (variant) {
            case 0:
                cb.g_2 collector = (cb.g_2) obj;
                Throwable error = (Throwable) obj2;
                Continuation continuation = (Continuation) obj3;
                // A new instance tied to the caller's continuation runs the body. Its return value
                // is thrown away and Unit is returned.
                EmptySuspendCallback callback = new EmptySuspendCallback(3, continuation, 0);
                Unit u = Unit.INSTANCE;
                callback.invokeSuspend(u);

                return u;
            case 1:
                CoroutineScope scope = (CoroutineScope) obj;
                // Reading the field a means a null second argument throws NullPointerException
                // even though the value is not used.
                long j = ((v1.b_2) obj2).a;
                Continuation continuation2 = (Continuation) obj3;
                EmptySuspendCallback callback2 = new EmptySuspendCallback(3, continuation2, 1);
                Unit u2 = Unit.INSTANCE;
                callback2.invokeSuspend(u2);

                return u2;
            case 2:
                CoroutineScope scope2 = (CoroutineScope) obj;
                ((Number) obj2).floatValue();
                Continuation continuation3 = (Continuation) obj3;
                EmptySuspendCallback callback3 = new EmptySuspendCallback(3, continuation3, 2);
                Unit u3 = Unit.INSTANCE;
                callback3.invokeSuspend(u3);

                return u3;
            default:
                x0_2 pressScope = (x0_2) obj;
                long j2 = ((v1.b_2) obj2).a;
                Continuation continuation4 = (Continuation) obj3;
                EmptySuspendCallback callback4 = new EmptySuspendCallback(3, continuation4, 3);
                Unit u4 = Unit.INSTANCE;
                callback4.invokeSuspend(u4);

                return u4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = variant;
        Unit u = Unit.INSTANCE;
        switch (i) {
            case 0:
                w9.w_2.S(obj);
                // getClass() throws NullPointerException if the static field is null, and then
                // u8.h_2.e() never runs.
                yb.a_2.a.getClass();
                u8.h_2.e();

                return u;
            case 1:
                w9.w_2.S(obj);
                break;
            case 2:
                w9.w_2.S(obj);
                break;
            default:
                w9.w_2.S(obj);
                break;

        }

        return u;
    }
}
