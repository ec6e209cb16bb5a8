/*
 * Opens a USB device connection, runs one indexed control transfer for a filter option or master
 * clock divider on it, and turns any failure into a Result tagged with ErrorCodes.DEFAULT. Both
 * the connect step and the transfer run through Coroutines.runInContext in the caller's coroutine
 * context. The transfer run gets a ConnectionCleanup built with the same variant that opened the
 * device. caseId picks the variant, the parameter type and the transfer's argument shape.
 */
package app.usb

import android.os.Parcelable
import audio.dac.control.FilterOption
import audio.dac.control.MasterClockDivider
import codes.ErrorCodes
import commands.CommandTemplates
import concurrency.Coroutines
import errors.ErrorMapper
import kotlinx.coroutines.CoroutineScope

class UsbTransferCoroutine2(
    val caseId:          Int,
    val transport:       UsbTransport,
    val templates:       CommandTemplates,
    val index:           Int,
    val parameter:       Parcelable
) {

    suspend fun invoke(
        scope: CoroutineScope
    ): Result<CommandTemplates> {

        // Each variant opens the device and cleans up the connection with its own mode
        val variant = when (caseId) {
            // caseId 0 gives variant 5, 1 gives 6, and anything else gives 3; DeviceConnector and
            // ConnectionCleanup get the same number.
            0 -> 5
            1 -> 6
            else -> 3
        }

        val (device, connection) = Coroutines.runInContext(
            scope.coroutineContext,
            null,
            DeviceConnector(transport, null, variant)
        )
            .getOrElse {
                // This return leaves invoke itself, so no transfer is built and no cleanup is
                // attached when connecting fails.
                return ErrorMapper.failureOf(
                    ErrorCodes.DEFAULT,
                    it
                )
            }

        // Case 0 passes templates before index with no trailing number; other cases put index
        // first and pass 1 or 2 last. Any caseId besides 0 and 1 needs a MasterClockDivider, or
        // the cast throws.
        val transfer = when (caseId) {
            0 -> IndexedControlTransfer(
                templates,
                index,
                parameter as FilterOption,
                transport,
                device,
                connection,
                null
            )
            1 -> IndexedControlTransfer(
                index,
                templates,
                parameter as FilterOption,
                transport,
                device,
                connection,
                null,
                1
            )
            else -> IndexedControlTransfer(
                index,
                templates,
                parameter as MasterClockDivider,
                transport,
                device,
                connection,
                null,
                2
            )
        }

        val result = Coroutines.runInContext(
            scope.coroutineContext,
            ConnectionCleanup(connection, variant),
            transfer
        )

        // A failed transfer is rewrapped with ErrorCodes.DEFAULT; a successful Result is returned
        // as it came.
        val failure = result.exceptionOrNull()
        if (failure != null) {
            return ErrorMapper.failureOf(
                ErrorCodes.DEFAULT,
                failure
            )
        }

        return result
    }

}
