/*
 * Returns a volume read that runs only when invoked. It holds the transport's mutex, claims
 * interface 6 and exchanges one 7-byte packet that starts 4, 4, 4. It then decodes byte 3 of the
 * reply and returns the dongle copied with that volume.
 */
package app.usb

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import audio.dac.control.VolumeLevel
import kotlinx.coroutines.sync.withLock
import templates.CommandTemplates

internal fun readVolumeJob(
    device: UsbDevice,
    connection: UsbDeviceConnection,
    transport: UsbTransport,
    dongle: CommandTemplates,
): suspend () -> Result<CommandTemplates> = {
    val buffer = ByteArray(7)
    byteArrayOf(4, 4, 4).copyInto(buffer)
    val volume = transport.mutex.withLock {
        val usbInterface = device.getInterface(6)
        check(connection.claimInterface(usbInterface, true))
        byteArrayOf(4, 4, 4).copyInto(buffer)
        val inEndpoint = usbInterface.getEndpoint(1)
        val outEndpoint = usbInterface.getEndpoint(0)
        transport.transfer(connection, inEndpoint, outEndpoint, buffer)
        // The reply carries the raw level in byte 3, in steps of -0.5.
        val raw = buffer[3]
        // A raw byte of 20 gives 20 * -0.5 = -10.0. A raw 0, or any byte of 0x80 or more (negative
        // when signed), gives 0.0.
        val level = VolumeLevel(if (raw > 0) (raw.toInt() and 0xff) * -0.5f else 0.0f, raw)
        check(connection.releaseInterface(usbInterface))
        level
    }
    Result.success(dongle.copy(volume = volume))
}
