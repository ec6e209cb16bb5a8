/*
 * Continuation frame for CoroutineUtils.fetch. When resumed, it stores the result in value, sets
 * the top bit of labelBits, and calls fetch again with itself as the continuation. The other
 * arguments are null or false, and the fields stateHolder and savedFlag carry state between
 * suspensions.
 */
package continuation;

import common.CoroutineUtils;

import continuations.ContinuationBase;

import coroutines.Continuation;

import app.container.ContainerContext;

public final class FetchContinuation extends ContinuationBase {
    public ContainerContext stateHolder;
    public boolean savedFlag;
    public Object value;
    public int labelBits;

    public FetchContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.labelBits |= 0x80000000;
        return CoroutineUtils.fetch(null, false, null, this);
    }
}
