/*
 * Opens the device through the transport and returns whatever it yields.
 */
package app.usb

class UsbPollTask(
    private val transport: UsbTransport,
) {
    suspend fun run() = transport.openDevice()
}
