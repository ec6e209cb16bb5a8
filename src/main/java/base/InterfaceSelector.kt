package base

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbManager
import androidx.core.content.ContextCompat
import app.coroutines.runCatchingIn
import errors.ErrorMapper
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import timber.log.Timber
import usb.dongle.UnsupportedDongleException
import usb.dongle.UsbDongle
import usb.dongle.UsbDongleRegistry

/**
 * The USB repository: finds the attached supported dongle and opens it. Each family's repository
 * extends it and runs its requests under [mutex], one at a time.
 */
open class InterfaceSelector(val context: Context, private val dispatcher: CoroutineDispatcher) {
    val mutex = Mutex()

    private val usbManager: UsbManager
        get() = context.getSystemService(Context.USB_SERVICE) as UsbManager

    /** The first attached device that is a supported dongle, its model, and whether the app may use it. */
    suspend fun getAttachedDevice(): Result<Triple<UsbDevice, UsbDongle, Boolean>> = withContext(dispatcher) {
        runCatching {
            usbManager.deviceList.values.firstNotNullOfOrNull { device ->
                UsbDongleRegistry.findDongle(device)?.let { Triple(device, it, usbManager.hasPermission(device)) }
            } ?: throw UnsupportedDongleException()
        }
    }

    /** Asks the user for permission to use [device] and waits for the answer: whether it was granted. */
    suspend fun requestAccess(device: UsbDevice): Result<Boolean> = runCatching {
        val action = context.packageName + ".USB_PERMISSION"
        suspendCancellableCoroutine { continuation ->
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(receiverContext: Context, intent: Intent) {
                    context.unregisterReceiver(this)
                    continuation.resume(intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false))
                }
            }
            ContextCompat.registerReceiver(context, receiver, IntentFilter(action), ContextCompat.RECEIVER_NOT_EXPORTED)
            continuation.invokeOnCancellation { context.unregisterReceiver(receiver) }
            val intent = Intent(action).setPackage(context.packageName)
            usbManager.requestPermission(device, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE))
        }
    }

    /** Opens the attached dongle. */
    suspend fun openConnection(): Pair<UsbDevice, UsbDeviceConnection> {
        val device = getAttachedDevice().getOrThrow().first
        val connection = usbManager.openDevice(device) ?: throw IllegalStateException("manager.openDevice() failed")
        return Pair(device, connection)
    }

    /**
     * Runs one request on the attached dongle: opens it (with [open] where given), runs [block] on
     * it, closes the connection, and turns a failure of either step into a failed Result.
     */
    suspend fun <T> request(
        open: (suspend () -> Pair<UsbDevice, UsbDeviceConnection>)? = null,
        block: suspend (UsbDevice, UsbDeviceConnection) -> Result<T>,
    ): Result<T> = withContext(dispatcher) {
        val (device, connection) = runCatchingIn(coroutineContext, null) { open?.invoke() ?: openConnection() }
            .getOrElse { return@withContext ErrorMapper.failureOf(Timber, it) }
        val outcome = runCatchingIn(coroutineContext, { connection.close() }) { block(device, connection).getOrThrow() }
        outcome.exceptionOrNull()?.let { ErrorMapper.failureOf<T>(Timber, it) } ?: outcome
    }

    companion object
}
