/*
 * Pushes filter, mute, clock divider, standby and volume settings to the device as a fixed series
 * of 7-byte packets on endpoint 0 of one USB interface, then returns the templates copied with
 * those settings. One buffer is reused for every packet and zeroed before each is built. Each of
 * the first six settings packets is followed by a packet built from dongle.applyTemplate(). The
 * whole series runs under transport.mutex, so it cannot interleave with other transfers that take
 * the same lock; the interface is claimed first and released last.
 */
package app.usb

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import audio.dac.control.FilterOption
import audio.dac.control.HardwareMute
import audio.dac.control.MasterClockDivider
import audio.dac.control.Standby
import audio.dac.control.VolumeLevel
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicInteger
import templates.CommandTemplates

class UsbInterfaceTransfer(
    private val dongle: CommandTemplates,
    private val filters: List<FilterOption>,
    private val transport: UsbTransport,
    private val hardwareMute: HardwareMute,
    private val dsdDividers: List<MasterClockDivider>,
    private val pcmDividers: List<MasterClockDivider>,
    private val standby: Standby,
    private val volume: VolumeLevel,
    private val device: UsbDevice,
    private val connection: UsbDeviceConnection,
) {
    suspend operator fun invoke(): Result<CommandTemplates> {
        // The index is shared across packets and advances once per code read, so each packet takes
        // the next four list entries; getOrNull writes 0 once a list runs out.
        val index = AtomicInteger()
        val buffer = ByteArray(7)
        byteArrayOf().copyInto(buffer)
        // Packet payload: four codes taken from the list, written from offset 3
        var codes = ByteArray(4) { filters.getOrNull(index.getAndIncrement())?.code ?: 0 }
        codes.copyInto(buffer, 3)
        transport.mutex.withLock {
            val usbInterface = device.getInterface(6)
            // Passing true forces the claim. If the claim is refused, check throws
            // IllegalStateException before any packet is sent.
            check(connection.claimInterface(usbInterface, true))
            transport.transfer(connection, usbInterface.getEndpoint(0), buffer)

            buffer.fill(0)
            dongle.applyTemplate().copyInto(buffer)
            transport.transfer(connection, usbInterface.getEndpoint(0), buffer)

            buffer.fill(0)
            byteArrayOf().copyInto(buffer)
            // The index is not reset here, so this packet carries filters 4 to 7; with six filters
            // it carries codes 4 and 5, then two zeros.
            codes = ByteArray(4) { filters.getOrNull(index.getAndIncrement())?.code ?: 0 }
            codes.copyInto(buffer, 3)
            transport.transfer(connection, usbInterface.getEndpoint(0), buffer)

            buffer.fill(0)
            dongle.applyTemplate().copyInto(buffer)
            transport.transfer(connection, usbInterface.getEndpoint(0), buffer)

            buffer.fill(0)
            byteArrayOf().copyInto(buffer)
            // Mute uses a single payload byte at offset 3.
            buffer[3] = hardwareMute.payload
            transport.transfer(connection, usbInterface.getEndpoint(0), buffer)

            buffer.fill(0)
            dongle.applyTemplate().copyInto(buffer)
            transport.transfer(connection, usbInterface.getEndpoint(0), buffer)

            buffer.fill(0)
            // The index is reset so the DSD dividers are read from entry 0.
            index.set(0)
            byteArrayOf().copyInto(buffer)
            codes = ByteArray(4) { dsdDividers.getOrNull(index.getAndIncrement())?.code ?: 0 }
            codes.copyInto(buffer, 3)
            transport.transfer(connection, usbInterface.getEndpoint(0), buffer)

            buffer.fill(0)
            dongle.applyTemplate().copyInto(buffer)
            transport.transfer(connection, usbInterface.getEndpoint(0), buffer)

            buffer.fill(0)
            index.set(0)
            byteArrayOf().copyInto(buffer)
            codes = ByteArray(4) { pcmDividers.getOrNull(index.getAndIncrement())?.code ?: 0 }
            codes.copyInto(buffer, 3)
            transport.transfer(connection, usbInterface.getEndpoint(0), buffer)

            buffer.fill(0)
            dongle.applyTemplate().copyInto(buffer)
            transport.transfer(connection, usbInterface.getEndpoint(0), buffer)

            buffer.fill(0)
            byteArrayOf().copyInto(buffer)
            // The index continues from the previous PCM packet, so this one carries pcmDividers 4
            // to 7.
            codes = ByteArray(4) { pcmDividers.getOrNull(index.getAndIncrement())?.code ?: 0 }
            codes.copyInto(buffer, 3)
            transport.transfer(connection, usbInterface.getEndpoint(0), buffer)

            buffer.fill(0)
            dongle.applyTemplate().copyInto(buffer)
            transport.transfer(connection, usbInterface.getEndpoint(0), buffer)

            buffer.fill(0)
            // The standby packet starts from its own template, and byte 3 is then overwritten with
            // the standby payload.
            dongle.standbyTemplate().copyInto(buffer)
            buffer[3] = standby.payload
            transport.transfer(connection, usbInterface.getEndpoint(0), buffer)

            buffer.fill(0)
            byteArrayOf().copyInto(buffer)
            // The same volume byte goes into both offsets 3 and 4.
            buffer[3] = volume.payload
            buffer[4] = volume.payload
            transport.transfer(connection, usbInterface.getEndpoint(0), buffer)

            check(connection.releaseInterface(usbInterface))
        }
        // This point is reached only when every check passed, so the result is always success;
        // failures leave as exceptions instead.
        return Result.success(dongle.copy(filters, hardwareMute, dsdDividers, pcmDividers, standby, volume))
    }
}
