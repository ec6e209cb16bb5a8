package usb.dongle;

import android.hardware.usb.UsbDevice;

import java.util.Iterator;
import java.util.List;

import ka5.RequestConfig;

import kotlin.collections.CollectionsKt;

public abstract class UsbDongleRegistry {
    public static final List dongles;

    static {
        dongles = CollectionsKt.listOf(new UsbDongle[]{RequestConfig.DEFAULT});
    }

    // Returns the first known dongle whose vendor and product ids match the device, or null.
    public static final UsbDongle findDongle(UsbDevice usbDevice) {
        Object obj;
        Iterator it = dongles.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            UsbDongle usbDongle = (UsbDongle) obj;
            if (usbDevice != null && usbDevice.getVendorId() == usbDongle.vendorId && usbDevice.getProductId() == usbDongle.getProductId()) {
                break;
            }
        }
        return (UsbDongle) obj;
    }
}
