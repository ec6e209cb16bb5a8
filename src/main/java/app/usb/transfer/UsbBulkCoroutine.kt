package app.usb.transfer

import app.coroutines.runCatchingIn
import errors.ErrorMapper.failureOf
import ka5.RequestConfig
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber as UsbErrors

internal suspend fun CoroutineScope.bulkTransferA(
    channel: DataSource,
    config: RequestConfig,
): Result<RequestConfig> {
    val connection = runCatchingIn(coroutineContext, null) { channel.openConnection() }.getOrElse { 
        return failureOf(UsbErrors, it)
    }.second
    return runCatchingIn(
        coroutineContext,
        { connection.close() }
    ) { DeviceSession(config, channel, connection)() }.getOrElse { failureOf(UsbErrors, it)
    }
}

internal suspend fun CoroutineScope.bulkTransferB(
    channel: DataSource,
    config: RequestConfig,
): Result<RequestConfig> {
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
