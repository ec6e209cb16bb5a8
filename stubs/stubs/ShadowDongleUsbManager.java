package stubs;

import android.app.PendingIntent;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUsbManager;

/**
 * Robolectric shadow of UsbManager that, as Android does, refuses to open a device that the app has
 * no permission for, and answers a permission request the way the attached stand-in's user does
 * (registered in robolectric.properties).
 */
@Implements(UsbManager.class)
public class ShadowDongleUsbManager extends ShadowUsbManager {
    @Implementation
    @Override
    protected UsbDeviceConnection openDevice(UsbDevice device) {
        if (!hasPermission(device)) {
            throw new SecurityException("User has not given permission to device " + device.getDeviceName());
        }
        return super.openDevice(device);
    }

    /** The system's permission dialog: the user grants or refuses, and the app hears the answer. */
    @Implementation
    protected void requestPermission(UsbDevice device, PendingIntent pendingIntent) throws PendingIntent.CanceledException {
        boolean granted = DongleStandIn.attached != null && DongleStandIn.attached.userGrantsPermission;
        if (granted) {
            grantPermission(device);
        }
        pendingIntent.send(RuntimeEnvironment.getApplication(), 0, new Intent()
                .putExtra(UsbManager.EXTRA_DEVICE, device)
                .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, granted));
    }
}
