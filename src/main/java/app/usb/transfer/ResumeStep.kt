package app.usb.transfer

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection

/** The open step of the repository's setters: opens the dongle. */
class ResumeStep(
    private val service: DataSource
) : suspend () -> Pair<UsbDevice, UsbDeviceConnection> {

    override suspend fun invoke(): Pair<UsbDevice, UsbDeviceConnection> = service.openConnection()
}
