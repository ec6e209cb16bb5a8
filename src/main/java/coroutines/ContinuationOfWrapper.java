/*
 * Resume point for calls to function.l: it keeps the value it got, sets the sign bit of label and
 * calls l again with a null first argument and itself.
 */
package coroutines;

import ba.ContinuationImpl;

import cb.b0_2;

import z9.Continuation;

public final class ContinuationOfWrapper extends ContinuationImpl {
    public int label;
    public Object result;
    public final b0_2 function;

    public ContinuationOfWrapper(b0_2 function, Continuation continuation) {
        super(continuation);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.l(null, this);
    }
}
