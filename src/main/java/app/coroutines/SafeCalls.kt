package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs [block] in [context] and returns its value, or its failure, as a Result; a cancellation is
 * not caught. [onFinally], where given, runs afterwards either way: the USB code closes the
 * connection there.
 */
suspend fun <T> runCatchingIn(
    context: CoroutineContext,
    onFinally: (() -> Unit)?,
    block: suspend CoroutineScope.() -> T,
): Result<T> = try {
    Result.success(withContext(context, block))
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    Result.failure(e)
} finally {
    onFinally?.invoke()
}
