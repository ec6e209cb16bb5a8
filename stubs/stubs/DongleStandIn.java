package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

/**
 * Stand-in for a USB audio dongle, which is a device and is not rebuilt. Under Robolectric it is
 * added to the UsbManager as the one attached device, and {@link ShadowDongleConnection} hands it
 * the transfers that the app makes on a connection to it. A family's stand-in answers them the way
 * the app's own reading code expects, from what was last written to it.
 */
public abstract class DongleStandIn {
    static DongleStandIn attached;

    public final int vendorId;
    public final int productId;
    /** When set, every transfer fails, as on a device that stopped answering. */
    public boolean failTransfers;
    /** Whether the user grants the app permission when it asks for this dongle. */
    public boolean userGrantsPermission = true;

    protected DongleStandIn(int vendorId, int productId) {
        this.vendorId = vendorId;
        this.productId = productId;
    }

    /** The device's interfaces, in the order of their numbers. */
    protected abstract UsbInterface[] interfaces();

    /** Answers a control transfer: the count of bytes moved, or -1. */
    protected int controlTransfer(int requestType, int request, int value, int index, byte[] buffer, int offset,
                                  int length) {
        return -1;
    }

    /** Answers a bulk or interrupt transfer on {@code endpoint}: the count of bytes moved, or -1. */
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length) {
        return -1;
    }

    /**
     * Attaches this dongle: the UsbManager lists it, with or without the app's permission, and
     * connections to it reach this stand-in.
     */
    public final UsbDevice attach(Context context, boolean permitted) {
        UsbConfiguration configuration = new UsbConfiguration(1, "", 0x80, 50);
        configuration.setInterfaces(interfaces());
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", vendorId, productId, 0, 0, 0, "", "",
                "1.0", new UsbConfiguration[]{configuration}, "", true, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "";
                    }
                });
        shadowOf((UsbManager) context.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(device, permitted);
        attached = this;
        return device;
    }

    public static UsbInterface usbInterface(int id, UsbEndpoint... endpoints) {
        UsbInterface usbInterface = new UsbInterface(id, 0, "", 1, 0, 0);
        usbInterface.setEndpoints(endpoints);
        return usbInterface;
    }

    /** An endpoint: an address with bit 7 set is IN (device to host); attributes are a UsbConstants.USB_ENDPOINT_XFER_ type. */
    public static UsbEndpoint endpoint(int address, int attributes) {
        return new UsbEndpoint(address, attributes, 64, 1);
    }
}
