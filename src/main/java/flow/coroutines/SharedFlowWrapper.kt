/*
 * Redirects a state flow's reads and collection by kind: replayCache, value and collect all use
 * first, or second when kind is 1, with collect adding a step around that delegation.
 */
package flow.coroutines

import bb.f_2
import cb.b0_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.atomic.AtomicInteger
import subscription.SubscriptionEvent.Subscribed
import tracking.SubscriptionCounter

// kind 0 runs a callback before collecting, kind 1 tracks subscribers, any other kind wraps the collector.
class SharedFlowWrapper(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : StateFlow<Any?> {

    override val replayCache: List<Any?>
        get() = when (kind) {
            0 -> (first as StateFlow<Any?>).replayCache
            // Kind 1 reads second, the same MutableStateFlow that collect subscribes to.
            1 -> (second as MutableStateFlow<Any?>).replayCache
            else -> (first as StateFlow<Any?>).replayCache
        }

    override val value: Any?
        get() = when (kind) {
            0 -> (first as StateFlow<Any?>).value
            1 -> (second as MutableStateFlow<Any?>).value
            else -> (first as StateFlow<Any?>).value
        }

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        when (kind) {
            0 -> {
                // The callback runs once per collect call, before any value reaches the collector,
                // and its result is ignored.
                val lambda = second as () -> Any?
                lambda()
                (first as StateFlow<Any?>).collect(collector)
            }
            1 -> {
                val scope = first as SubscriptionCounter
                val notify = second as MutableStateFlow<Any?>
                // Because collecting a StateFlow never returns normally, the finally block is what
                // calls release, whether collection ends by cancellation or by error.
                try {
                    (scope.subscriberCount as AtomicInteger).addAndGet(1)
                    (scope.events as f_2).a(Subscribed)
                    notify.collect(collector)
                } finally {
                    scope.release()
                }
            }
            else -> {
                val immediate = first as StateFlow<Any?>
                // Casts throw ClassCastException when first or second doesn't match the type this
                // kind expects.
                immediate.collect(b0_2(6, second as (Any?) -> Any?, collector))
            }
        }
    }
}
