/*
 * Holds a one-argument suspend lambda whose body returns target.a(). invoke makes a fresh instance
 * bound to the given continuation and runs the body at once with Unit.
 */
package app.audio;

import androidx.lifecycle.p0_2;

import continuations.BaseSuspendLambda;

import core.Result;
import core.Unit;

import functions.Function1;

import stdlib.CoroutineUtils;

import coroutines.Continuation;

public final class VolumeRestoreAction extends BaseSuspendLambda implements Function1 {

    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object p0) {
        // Every kind reaches the default branch, and the copy is always built with kind 1.
        switch (kind) {
            default:
                return new VolumeRestoreAction((p0_2) target, (Continuation) p0, 1)
                        .invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            default: {
                // A failed Result passed in is rethrown here, before target is read.
                CoroutineUtils.throwOnFailure(obj);
                return ((p0_2)target).a();
            }
        }
    }

    public VolumeRestoreAction(Object state, Continuation continuation, int i) {
        super(1, continuation);
        this.kind = i;
        this.target = state;
    }
}
