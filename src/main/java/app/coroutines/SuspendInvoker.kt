package app.coroutines

/**
 * Suspend lambda that runs [UsbDevicePlan.connect]; [variant] tells apart the lambdas that share
 * this class.
 */
class SuspendInvoker(
    private val source: UsbDevicePlan,
    private val variant: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return source.connect()
    }
}
