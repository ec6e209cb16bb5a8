package app.usb.transfer

import app.config.RequestConfig
import app.coroutines.runCatchingIn
import app.error.UsbErrors
import app.result.failureOf
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.bulkTransferA(
    channel: DataSource,
    config: RequestConfig,
): Result<*> {
    val connection = runCatchingIn(coroutineContext, null) { channel.openConnection() }.getOrElse { 
        return failureOf(UsbErrors, it)
    }.second
    return runCatchingIn(
        coroutineContext,
        { connection.close() }
    ) { app.usb.transfer.UsbPacketSender(config, connection) }.getOrElse { failureOf(UsbErrors, it)
    }
}

internal suspend fun CoroutineScope.bulkTransferB(
    channel: DataSource,
    config: RequestConfig,
): Result<*> {
    val connection = runCatchingIn(
        coroutineContext,
        null
    ) { channel.openConnection() }.getOrElse { return failureOf(UsbErrors, it) }.second
    return runCatchingIn(
        coroutineContext,
        { connection.close() }
    ) {
        channel.bulkSender1(
            config = config,
            connection = connection
        )
    }.getOrElse {
        failureOf(UsbErrors, it)
    }
}
