/*
 * Three jobs that each push one KA13 setting as a 16-byte HID output report on interface 0. When
 * invoked, each returned lambda claims the interface under the ReaderHandle's mutex. It writes the
 * setting's bytes from offset 2 of the report, sends the report with ReaderHandle.controlTransfer
 * and releases the interface. It then returns the session copied with the new value.
 * ReaderHandle.setProfile runs the jobs back to back on one connection and feeds each result into
 * the next.
 */
package app.usb.session

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import audio.format.AudioFormat
import audio.format.TaggedBytes
import audio.output.Command
import ka13.SessionData
import kotlinx.coroutines.sync.withLock

internal fun sendIndicatorStateJob(
    device: UsbDevice,
    reader: ReaderHandle,
    session: SessionData,
    command: TaggedBytes,
    connection: UsbDeviceConnection,
): suspend () -> Result<SessionData> = {
    val usbInterface = device.getInterface(0)
    reader.mutex.withLock {
        // Claiming with force set lets the app take the interface from a kernel driver. A refusal
        // makes check throw IllegalStateException, which propagates out of the lambda.
        check(connection.claimInterface(usbInterface, true))
        val payload = command.payload
        val report = byteArrayOf(8, 81, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        // Bytes 0 and 1 stay 8 and 81. A payload longer than 14 bytes makes copyInto throw
        // IndexOutOfBoundsException.
        payload.copyInto(report, 2)
        // HID SET_REPORT: class request to the interface, output report 0.
        reader.controlTransfer(connection, 33, 9, 512, 0, report, 16, 200)
        check(connection.releaseInterface(usbInterface))
    }
    Result.success(session.copy(indicatorState = command))
}

internal fun sendFilterJob(
    device: UsbDevice,
    reader: ReaderHandle,
    session: SessionData,
    command: AudioFormat,
    connection: UsbDeviceConnection,
): suspend () -> Result<SessionData> = {
    val usbInterface = device.getInterface(0)
    reader.mutex.withLock {
        check(connection.claimInterface(usbInterface, true))
        val payload = byteArrayOf(command.code)
        // For FormatThree the report starts 10, 82, 3 and the rest is zero.
        val report = byteArrayOf(10, 82, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        payload.copyInto(report, 2)
        // HID SET_REPORT: class request to the interface, output report 0.
        reader.controlTransfer(connection, 33, 9, 512, 0, report, 16, 200)
        check(connection.releaseInterface(usbInterface))
    }
    Result.success(session.copy(filter = command))
}

internal fun sendSpdifOutJob(
    device: UsbDevice,
    reader: ReaderHandle,
    session: SessionData,
    command: Command,
    connection: UsbDeviceConnection,
): suspend () -> Result<SessionData> = {
    val usbInterface = device.getInterface(0)
    reader.mutex.withLock {
        check(connection.claimInterface(usbInterface, true))
        // The report's first two bytes are nowhere in the code, so they stay empty.
        val report = ByteArray(16)
        byteArrayOf(command.payload).copyInto(report, 2)
        // HID SET_REPORT: class request to the interface, output report 0.
        reader.controlTransfer(connection, 33, 9, 512, 0, report, 16, 200)
        check(connection.releaseInterface(usbInterface))
    }
    Result.success(session.copy(spdifOut = command))
}
