package flow.coroutines

import bb.u_2
import callback.CloseHandler
import app.util.a_2

// Suspends on the receiver until it closes, then runs the close handler.
internal suspend fun emitAwaitingClose(outer: FlowEmitterScope, receiver: u_2) {
    a_2.o(receiver, CloseHandler(4, outer))
}

internal suspend fun emitThroughSharedFlow(outer: FlowEmitterScope, receiver: Any?) {
    val sink = outer.sink
    // Each value received here goes straight to the sink.
    sink.a(receiver)
}
