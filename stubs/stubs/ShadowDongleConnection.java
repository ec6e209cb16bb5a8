/*
 * Sends claims and transfers on any connection to the device attached last, where Android would
 * carry them out on the USB hardware.
 */
package stubs;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUsbDeviceConnection;

/**
 * Robolectric shadow of UsbDeviceConnection that hands each transfer to the attached
 * {@link DongleStandIn} (registered in robolectric.properties).
 */
@Implements(UsbDeviceConnection.class)
public class ShadowDongleConnection extends ShadowUsbDeviceConnection {
    @Implementation
    @Override
    protected boolean claimInterface(UsbInterface usbInterface, boolean force) {
        return DongleStandIn.attached != null && !DongleStandIn.attached.failTransfers;
    }

    // Robolectric's own releaseInterface closes streams that only its claimInterface opens.
    @Implementation
    @Override
    protected boolean releaseInterface(UsbInterface usbInterface) {
        return true;
    }

    @Implementation
    @Override
    protected int controlTransfer(int requestType, int request, int value, int index, byte[] buffer, int length,
                                  int timeout) {
        return controlTransfer(requestType, request, value, index, buffer, 0, length, timeout);
    }

    @Implementation
    @Override
    protected int controlTransfer(int requestType, int request, int value, int index, byte[] buffer, int offset,
                                  int length, int timeout) {
        DongleStandIn dongle = DongleStandIn.attached;
        if (dongle == null || dongle.failTransfers) {
            return -1;
        }
        return dongle.controlTransfer(requestType, request, value, index, buffer, offset, length);
    }

    @Implementation
    @Override
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
        return bulkTransfer(endpoint, buffer, 0, length, timeout);
    }

    @Implementation
    @Override
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeout) {
        // The timeout is ignored here, unlike Android, where a transfer waits at most that many
        // milliseconds.
        DongleStandIn dongle = DongleStandIn.attached;
        if (dongle == null || dongle.failTransfers) {
            return -1;
        }
        return dongle.bulkTransfer(endpoint, buffer, offset, length);
    }
}
