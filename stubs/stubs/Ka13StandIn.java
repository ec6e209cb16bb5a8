package stubs;

import android.hardware.usb.UsbInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the FiiO KA13 dongle (a device, not rebuilt). Its interface 0 takes the app's HID
 * SET_REPORT control transfers (request type 33, request 9, value 512) and keeps each report, in
 * the order sent; it takes no other transfer. The app's KA13 code reads nothing back.
 */
public final class Ka13StandIn extends DongleStandIn {
    public final List<byte[]> reports = new ArrayList<>();

    public Ka13StandIn() {
        super(0, 2);
    }

    @Override
    protected UsbInterface[] interfaces() {
        return new UsbInterface[]{usbInterface(0)};
    }

    @Override
    protected int controlTransfer(int requestType, int request, int value, int index, byte[] buffer, int offset,
                                  int length) {
        if (requestType != 33 || request != 9 || value != 512) {
            return -1;
        }
        reports.add(Arrays.copyOfRange(buffer, offset, offset + length));
        return length;
    }
}
