package errors

import timber.log.Timber
import usb.dongle.UnsupportedDongleException

/**
 * The failures of the dongle requests. [failureOf] logs the error through [log] (Timber) and
 * returns it as a failed Result; [unsupported] is the failure of a request that the dongle's
 * family does not take.
 */
object ErrorMapper {
    fun <T> failureOf(log: Timber.Forest, error: Throwable): Result<T> {
        log.e(error)
        return Result.failure(error)
    }

    fun <T> unsupported(): Result<T> = Result.failure(UnsupportedDongleException())

    /** The use cases' name for [unsupported]. */
    fun unsupportedDevice(): Result<Nothing> = unsupported()
}
