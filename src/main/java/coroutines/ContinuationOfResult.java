/*
 * Continuation state for SettingsHolder.store(false, ...): when resumed it keeps the value it got,
 * sets the sign bit of label and runs store again.
 */
package coroutines;

import aa.CoroutineSingletons;

import ba.ContinuationImpl;

import v9.Result;

public final class ContinuationOfResult extends ContinuationImpl {
    public Object result;
    public final SettingsHolder settingsHolder;
    public int label;

    public ContinuationOfResult(SettingsHolder settingsHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.settingsHolder = settingsHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj = this.settingsHolder.store(false, this);
        // The suspension marker goes back up unwrapped, so the caller stays suspended.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        // Any other value is wrapped in a Result before it is returned.
        return new Result(obj);
    }
}
