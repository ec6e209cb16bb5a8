package app.usb

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import app.settings.CommandTemplates
import app.state.SessionData
import app.usb.session.ReaderHandle
import audio.dac.control.VolumeLevel
import audio.format.TaggedBytes
import audio.option.ByteSetting
import kotlinx.coroutines.sync.withLock

internal fun sendTaggedBytesJob(
    device: UsbDevice,
    reader: ReaderHandle,
    session: SessionData,
    command: TaggedBytes,
    connection: UsbDeviceConnection,
): suspend () -> Result<SessionData> = {
    val usbInterface = device.getInterface(0)
    reader.mutex.withLock {
        check(connection.claimInterface(usbInterface, true))
        val payload = command.bytes
        val report = byteArrayOf(8, 81, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        payload.copyInto(report, 2)
        // HID SET_REPORT: class request to the interface, output report 0.
        reader.controlTransfer(connection, 33, 9, 512, 0, report, 16, 200)
        check(connection.releaseInterface(usbInterface))
    }
    Result.success(session.copy(taggedBytes = command))
}

internal fun sendByteSettingJob(
    device: UsbDevice,
    reader: ReaderHandle,
    session: SessionData,
    command: ByteSetting,
    connection: UsbDeviceConnection,
): suspend () -> Result<SessionData> = {
    val usbInterface = device.getInterface(0)
    reader.mutex.withLock {
        check(connection.claimInterface(usbInterface, true))
        val payload = byteArrayOf(command.code)
        val report = byteArrayOf(10, 82, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        payload.copyInto(report, 2)
        // HID SET_REPORT: class request to the interface, output report 0.
        reader.controlTransfer(connection, 33, 9, 512, 0, report, 16, 200)
        check(connection.releaseInterface(usbInterface))
    }
    Result.success(session.copy(byteSetting = command))
}
