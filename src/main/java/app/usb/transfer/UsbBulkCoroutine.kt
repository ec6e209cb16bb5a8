/*
 * Opens a connection from the DataSource and runs one device operation on it, returning the
 * updated RequestConfig. The operation is either a DeviceSession or a volume-level query. A
 * failure while opening or while running the operation becomes a failed Result through failureOf
 * with Timber.
 */
package app.usb.transfer

import app.coroutines.runCatchingIn
import errors.ErrorMapper.failureOf
import ka5.RequestConfig
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal suspend fun CoroutineScope.readCurrentState(
    repository: DataSource,
    config: RequestConfig,
): Result<RequestConfig> {
    val connection = runCatchingIn(coroutineContext, null) { repository.openConnection() }.getOrElse { 
        // openConnection yields a pair whose second element is the connection. A failed open
        // returns here, so the close step below only ever runs with a real connection.
        return failureOf(Timber, it)
    }.second
    return runCatchingIn(
        coroutineContext,
        { connection.close() }
    ) { DeviceSession(config, repository, connection)() }.getOrElse { failureOf(Timber, it)
    }
}

internal suspend fun CoroutineScope.readVolumeLevel(
    repository: DataSource,
    config: RequestConfig,
): Result<RequestConfig> {
    val connection = runCatchingIn(
        coroutineContext,
        null
    ) { repository.openConnection() }.getOrElse { return failureOf(Timber, it) }.second
    return runCatchingIn(
        coroutineContext,
        { connection.close() }
    ) {
        repository.queryVolumeLevel(
            config = config,
            connection = connection
        )
    }.getOrElse {
        failureOf(Timber, it)
    }
}
