/*
 * Sends StateWrapper events through one MutableSharedFlow, either suspending with send or without
 * waiting with trySend.
 */
package flow;

import cb.r0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class SuspendAction {

    public final MutableSharedFlow channel;

    public SuspendAction() {
        this.channel = r0_2.b(1, BufferOverflow.DROP_OLDEST);
    }

    public final Object send(StateWrapper eventWrapper, Continuation continuation) {
        Object result = channel.emit(eventWrapper, continuation);
        // Returns the suspension marker so the calling coroutine suspends until emit resumes it.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void trySend(StateWrapper eventWrapper) {
        // The boolean result of tryEmit is not passed back to the caller.
        this.channel.tryEmit(eventWrapper);
    }
}
