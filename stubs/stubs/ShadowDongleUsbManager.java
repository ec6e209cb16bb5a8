package stubs;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUsbManager;

/**
 * Robolectric shadow of UsbManager that, as Android does, refuses to open a device that the app has
 * no permission for (registered in robolectric.properties).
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
}
