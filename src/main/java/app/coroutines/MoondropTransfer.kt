package app.coroutines

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import base.InterfaceSelector
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

/**
 * Sends a 7-byte command to the attached Moondrop dongle and reads its 7-byte reply into the same
 * buffer: a bulk transfer out, then one in, each followed by a pause of [delayMillis]. The dongle's
 * interface is the first one with a bulk endpoint each way.
 */
suspend fun InterfaceSelector.Companion.send(
    repository: InterfaceSelector,
    connection: UsbDeviceConnection,
    bytes: ByteArray,
    delayMillis: Long,
) {
    val device = repository.getAttachedDevice().getOrThrow().first
    val usbInterface = (0 until device.interfaceCount).map { device.getInterface(it) }
        .first { it.bulkEndpoint(UsbConstants.USB_DIR_OUT) != null && it.bulkEndpoint(UsbConstants.USB_DIR_IN) != null }
    val outEndpoint = usbInterface.bulkEndpoint(UsbConstants.USB_DIR_OUT)!!
    val inEndpoint = usbInterface.bulkEndpoint(UsbConstants.USB_DIR_IN)!!
    check(connection.bulkTransfer(outEndpoint, bytes, 7, 1000) == 7) {
        "USB bulk transfer " + outEndpoint.direction + " failed"
    }
    delay(delayMillis)
    check(connection.bulkTransfer(inEndpoint, bytes, 7, 1000) == 7) {
        "USB bulk transfer " + inEndpoint.direction + " failed"
    }
    delay(delayMillis)
}

private fun UsbInterface.bulkEndpoint(direction: Int): UsbEndpoint? =
    (0 until endpointCount).map { getEndpoint(it) }
        .firstOrNull { it.type == UsbConstants.USB_ENDPOINT_XFER_BULK && it.direction == direction }

/**
 * Writes one setting to a Moondrop dongle under the repository's lock: a 7-byte command whose
 * byte 3 is [value]; its header bytes are empty in the code.
 */
internal suspend fun InterfaceSelector.writeSetting(connection: UsbDeviceConnection, value: Byte) {
    val buffer = ByteArray(7)
    byteArrayOf().copyInto(buffer)
    buffer[3] = value
    mutex.withLock { InterfaceSelector.send(this, connection, buffer, 100) }
}
