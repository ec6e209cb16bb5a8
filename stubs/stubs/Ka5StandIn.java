package stubs;

import android.hardware.usb.UsbInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the FiiO KA5, a device that is not rebuilt (placeholder ids 0 and 3, as in the app).
 * The app talks to it in 7-byte HID reports on the control endpoint: each exchange writes a report
 * (SET_REPORT) and reads the answer into the same buffer (GET_REPORT). The app's requests carry
 * their headers empty, so the reports cannot tell one setting from another: the stand-in keeps
 * every report written, in order, and answers a read with the report last written.
 */
public final class Ka5StandIn extends DongleStandIn {
    /** The reports written to the dongle, oldest first. */
    public final List<byte[]> reports = new ArrayList<>();

    public Ka5StandIn() {
        super(0, 3);
    }

    @Override
    protected UsbInterface[] interfaces() {
        return new UsbInterface[]{usbInterface(0)};
    }

    @Override
    protected int controlTransfer(int requestType, int request, int value, int index, byte[] buffer, int offset,
                                  int length) {
        if (requestType == 0x21 && request == 9) {
            reports.add(Arrays.copyOfRange(buffer, offset, offset + length));
            return length;
        }
        if (requestType == 0xa1 && request == 1 && !reports.isEmpty()) {
            byte[] last = reports.get(reports.size() - 1);
            System.arraycopy(last, 0, buffer, offset, Math.min(length, last.length));
            return length;
        }
        return -1;
    }
}
