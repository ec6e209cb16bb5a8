package app.fetch

import aa.CoroutineSingletons
import ba.SuspendLambda
import ja.Function2
import v9.Unit
import w9.ResultKt
import y0.FetchStore
import za.CoroutineScope
import z9.Continuation

// Suspend lambda that stops the store's current task and then runs
// FetchStore.fetch for the stored key. The variant index only tells the
// copies apart; every variant does the same work.
class FetchContinuation(
    store: FetchStore,
    key: String,
    completion: Continuation<Any?>?,
    variant: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    val variant: Int
    val store: FetchStore
    val key: String

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<Any?>)
            as FetchContinuation).invokeSuspend(Unit)
    }

    // Variants outside 0..13 are copied as variant 14.
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        FetchContinuation(store, key, completion, if (variant in 0..13) variant else 14)

    override fun invokeSuspend(result: Any?): Any? {
        return when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                store.currentTask()?.cancel()
                label = 1
                if (FetchStore.fetch(store, key, this) === CoroutineSingletons.COROUTINE_SUSPENDED)
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                Unit
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    init {
        this.variant = variant
        this.store = store
        this.key = key
    }
}
