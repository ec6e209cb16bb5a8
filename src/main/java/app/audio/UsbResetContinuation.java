/*
 * Resumes a suspended PageRepository.deleteProfile call by calling it again with this
 * continuation, and returns the suspension marker unchanged or the finished value wrapped in a
 * Result.
 */
package app.audio;

import intrinsics.CoroutineSingletons;

import continuations.ContinuationImpl;

import core.Result;

public final class UsbResetContinuation extends ContinuationImpl {

    public int label;
    public final PageRepository delegate;
    public Object result;

    public UsbResetContinuation(PageRepository repository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.delegate = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets only the sign bit of label and keeps the lower bits, so the state stored there
        // survives the re-entry.
        this.label |= Integer.MIN_VALUE;
        Object object2 = delegate.deleteProfile(null, this);
        if (object2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object2;
        }
        return new Result(object2);
    }
}
