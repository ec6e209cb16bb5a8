/*
 * Two-argument lambda whose kind picks one of five bodies. e binds the argument into a fresh
 * instance through n and runs that instance's p with the unit value; kinds 0 to 2 return p's
 * Boolean, while kinds 3 and 4 return unit. Kinds 0 to 2 test a state or event, kind 3 rejects
 * unexpected events and kind 4 logs.
 */
package app.compose;

import android.os.Build;
import android.util.Log;

import app.settings.b2_2;

public final class PagingLogLambda extends ba.i implements ja.e_2 {
    /**
     * Argument bound by n and read by p.
     */
    public Object message;
    public final int kind;

    public PagingLogLambda(int arity, z9.c_2 completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object e(Object argument, Object continuation) {
        switch (this.kind) {
            case 0:
                return ((PagingLogLambda) n((SlotBase) argument, (z9.c_2) continuation)).p(v9.w_2.a);
            case 1:
                return ((PagingLogLambda) n((cb.t0_2) argument, (z9.c_2) continuation)).p(v9.w_2.a);
            case 2:
                return ((PagingLogLambda) n((b2_2) argument, (z9.c_2) continuation)).p(v9.w_2.a);
            case 3: {
                PagingLogLambda lambda = (PagingLogLambda) n((o9.d_2) argument, (z9.c_2) continuation);
                v9.w_2 unit = v9.w_2.a;
                lambda.p(unit);
                return unit;
            }
            default: {
                PagingLogLambda lambda = (PagingLogLambda) n((w5.u_2) argument, (z9.c_2) continuation);
                v9.w_2 unit = v9.w_2.a;
                lambda.p(unit);
                return unit;
            }
        }
    }

    /**
     * Each call returns a new instance of the same kind with arity 2 and leaves the receiver
     * unchanged.
     */
    @Override
    public final z9.c_2 n(Object message, z9.c_2 completion) {
        switch (this.kind) {
            case 0: {
                PagingLogLambda lambda = new PagingLogLambda(2, completion, 0);
                lambda.message = message;
                return lambda;
            }
            case 1: {
                PagingLogLambda lambda = new PagingLogLambda(2, completion, 1);
                lambda.message = message;
                return lambda;
            }
            case 2: {
                PagingLogLambda lambda = new PagingLogLambda(2, completion, 2);
                lambda.message = message;
                return lambda;
            }
            case 3: {
                PagingLogLambda lambda = new PagingLogLambda(2, completion, 3);
                lambda.message = message;
                return lambda;
            }
            default: {
                PagingLogLambda lambda = new PagingLogLambda(2, completion, 4);
                lambda.message = message;
                return lambda;
            }
        }
    }

    @Override
    public final Object p(Object result) {
        int kind = this.kind;
        v9.w_2 unit = v9.w_2.a;
        // fallback stays false, so each conditional below reduces to its plain test.
        boolean fallback = false;
        switch (kind) {
            case 0:
                w9.w_2.S(result);
                // true until the state is a FinalExceptionState; e.g. MinusOneState.MINUS_ONE
                // gives true.
                return !((SlotBase) message instanceof FinalExceptionState);
            case 1:
                w9.w_2.S(result);
                // true for every value except START.
                return (cb.t0_2) message != cb.t0_2.START ? true : fallback;
            case 2:
                w9.w_2.S(result);
                // true only for ShutDown.
                return (b2_2) message == b2_2.ShutDown ? true : fallback;
            case 3: {
                o9.d_2 event = (o9.d_2) message;
                w9.w_2.S(result);
                // Only o9.a_2.d and o9.c_2.d pass; any other event throws q6.c_2.
                if (!ka.k_2.a(event, o9.a_2.d) && !ka.k_2.a(event, o9.c_2.d)) {
                    throw new q6.c_2();
                }
                return unit;
            }
            default: {
                w9.w_2.S(result);
                w5.u_2 event = (w5.u_2) message;
                // Build.ID is checked first, then Log.isLoggable at level 2, which is Log.VERBOSE,
                // for tag Paging; only then is the Sent message built and logged.
                if (Build.ID != null && Log.isLoggable("Paging", 2) ? true : fallback) {
                    String text = "Sent " + event;
                    ka.k_2.e(text, "message");
                    Log.v("Paging", text, null);
                }
                return unit;
            }
        }
    }
}
