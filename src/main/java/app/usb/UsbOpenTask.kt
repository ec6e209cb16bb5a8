/*
 * Opens the USB device through UsbPollTask and, if that succeeds, runs one operation on the opened
 * connection: run reads configuration, while openControl performs a control transfer. Both follow
 * the same order, and any exception from either step becomes an ErrorMapper failure with the
 * default code.
 */
package app.usb

import app.util.runCatchingIn
import kotlinx.coroutines.CoroutineScope

class UsbOpenTask(
    private val transport: UsbTransport,
    private val templates: CommandTemplates,
) {
    suspend fun run(scope: CoroutineScope): Result<UsbConfigInfo?> {
        val opened = runCatchingIn(scope.coroutineContext, null) {
            UsbPollTask(transport).run()
        }
        val openError = opened.exceptionOrNull()
        if (openError != null) {
            // The open failed, so there is no connection to close and the operation is skipped.
            return ErrorMapper.failure(ErrorCodes.DEFAULT, openError)
        }
        val (device, connection) = opened.getOrThrow()
        // The handler lets the helper release the connection once the read ends.
        val result = runCatchingIn(scope.coroutineContext, { connection.close() }) {
            UsbConfigReader(device, connection, transport, templates).run()
        }
        val error = result.exceptionOrNull()
        // On success the helper's Result is returned as is, so a null value still counts as
        // success.
        return if (error != null) ErrorMapper.failure(ErrorCodes.DEFAULT, error) else result
    }

    suspend fun openControl(scope: CoroutineScope): Result<UsbControlType?> {
        val opened = runCatchingIn(scope.coroutineContext, null) {
            UsbPollTask(transport).run()
        }
        val openError = opened.exceptionOrNull()
        if (openError != null) {
            return ErrorMapper.failure(ErrorCodes.DEFAULT, openError)
        }
        val (device, connection) = opened.getOrThrow()
        // Passes the same closing handler as run.
        val result = runCatchingIn(scope.coroutineContext, { connection.close() }) {
            ControlTransferJob(device, connection, transport, templates).run()
        }
        val error = result.exceptionOrNull()
        return if (error != null) ErrorMapper.failure(ErrorCodes.DEFAULT, error) else result
    }
}
