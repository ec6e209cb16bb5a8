/*
 * Gives intent code a narrow view of a ContainerContext: it reads the current state and forwards
 * side effects and state reductions to the context's emitters as suspending calls.
 */
package app.container;

import aa.a_2;

import ka.k_2;

import lambda.ReduceLambda;

import v9.w_2;

public final class ContainerScope {
    public final ContainerContext containerContext;

    public ContainerScope(ContainerContext containerContext) {
        k_2.e(containerContext, "containerContext");
        this.containerContext = containerContext;
    }

    public final Object getStateValue() {
        return this.containerContext.stateFlow.flow.getValue();
    }

    public final Object postSideEffect(Object sideEffect, z9.c_2 continuation) {
        Object result = this.containerContext.postSideEffect.emit(sideEffect, continuation);
        // When the emitter suspends, its COROUTINE_SUSPENDED marker is handed back unchanged so
        // the caller suspends too; otherwise the call completes with w_2.a.
        return result == a_2.COROUTINE_SUSPENDED ? result : w_2.a;
    }

    public final Object reduce(ja.c_2 reducer, z9.c_2 continuation) {
        Object result = this.containerContext.reduce.emit(new ReduceLambda(12, reducer), continuation);
        // The suspension marker is passed through, as in postSideEffect.
        return result == a_2.COROUTINE_SUSPENDED ? result : w_2.a;
    }
}
