/*
 * Sends one standby or volume setting to a USB device as a seven-byte control packet, then returns
 * the device's command state updated with the new value. The packet is built first. The transfer
 * then runs under the transport's mutex, with the interface claimed only for the send. Finally,
 * caseId picks which field of the copied state changes.
 */
package app.usb

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.os.Parcelable
import audio.dac.control.Standby
import audio.dac.control.VolumeLevel
import kotlinx.coroutines.sync.withLock
import templates.CommandTemplates

class ControlTransferCoroutine(
    val caseId: Int,
    val dongle: CommandTemplates,
    val value: Parcelable,
    val transport: UsbTransport,
    val device : UsbDevice,
    val connection: UsbDeviceConnection
) {

    suspend fun invoke(): Result<CommandTemplates> {

        // All seven bytes start at zero; only indices 3 and 4 are set below, so the rest go out as
        // zeros.
        val buffer = ByteArray(7)
        byteArrayOf().copyInto(buffer)

        // caseId 0 means standby; any other value, negative included, means volume, and a value of
        // the wrong type throws ClassCastException.
        when (caseId) {
            0 -> {
                val standby = value as Standby

                buffer[3] =
                    standby.payload
            }

            else -> {
                val volume = value as VolumeLevel

                buffer[3] = volume.payload
                buffer[4] = volume.payload
            }
        }

        // Only one transfer may use the control interface at a time
        transport.mutex.withLock {
            val protocolInterface: UsbInterface = device.getInterface(6)
            // Passing true as force detaches a kernel driver if needed; a failed claim throws
            // IllegalStateException, so nothing is sent.
            check(connection.claimInterface(protocolInterface, true))
            try {
                val protocolEndpoint: UsbEndpoint = protocolInterface.getEndpoint(0)

                transport.transfer(
                    connection,
                    protocolEndpoint,
                    buffer
                )
            } finally {
                // Release runs even when the transfer throws, while the mutex is still held, so
                // the next caller finds the interface free.
                check(connection.releaseInterface(protocolInterface))
            }
        }

        // Only the field matching caseId is replaced in the copy; success is returned whenever no
        // exception escaped.
        val updated = when (caseId) {
            0 -> dongle.copy(
                standby = value as Standby
            )

            else -> dongle.copy(
                volume = value as VolumeLevel
            )
        }

        return Result.success(updated)
    }

}
