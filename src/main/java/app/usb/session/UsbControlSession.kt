/*
 * Writes one volume level into a device's series of command packets and sends each one as a
 * control transfer on interface 0. All of this happens while holding the repository's mutex, so
 * other users of that mutex cannot interleave their transfers. On success it returns a copy of the
 * session that carries the new level.
 */
package app.usb.session

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import ka13.SessionData
import audio.format.VolumeLevel
import kotlinx.coroutines.sync.withLock

class UsbControlSession(
    private val device: UsbDevice,
    private val volumeLevel: VolumeLevel,
    private val repository: ReaderHandle,
    private val session: SessionData,
    private val connection: UsbDeviceConnection
) {

    suspend operator fun invoke(): Result<SessionData> {
        val usbInterface = device.getInterface(0)
        // If displayValue is an integer, toByte keeps only its low eight bits, so 300 would be
        // sent as 44.
        val level = volumeLevel.displayValue.toByte()
        repository.mutex.withLock {
            // If the claim fails, check throws IllegalStateException out of invoke instead of
            // returning Result.failure. withLock still unlocks the mutex when that happens.
            check(connection.claimInterface(usbInterface, true))

            // The level goes into byte 7 of the first two packets and byte 11 of the others;
            // each packet goes with its own length.
            val first = session.commandPackets().first()
            first[7] = level
            // Every packet is sent with the same request arguments and timeout; only the buffer
            // and its length change.
            repository.controlTransfer(connection, 33, 9, 512, 0, first, first.size, 200)

            val second = session.commandPackets()[1]
            second[7] = level
            repository.controlTransfer(connection, 33, 9, 512, 0, second, second.size, 200)

            val third = session.commandPackets()[2]
            third[11] = level
            repository.controlTransfer(connection, 33, 9, 512, 0, third, third.size, 200)

            val fourth = session.commandPackets()[3]
            fourth[11] = level
            repository.controlTransfer(connection, 33, 9, 512, 0, fourth, fourth.size, 200)

            val fifth = session.commandPackets()[4]
            fifth[11] = level
            repository.controlTransfer(connection, 33, 9, 512, 0, fifth, fifth.size, 200)

            // last() takes the final packet whatever the list's size, so with six packets this is
            // index 5.
            val last = session.commandPackets().last()
            last[11] = level
            repository.controlTransfer(connection, 33, 9, 512, 0, last, last.size, 200)

            // The interface is released only after every transfer has been sent. A failed release
            // throws after the level has already gone to the device.
            check(connection.releaseInterface(usbInterface))
        }
        return Result.success(session.copy(volumeLevel = volumeLevel))
    }
}
