package stubs;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for a Moondrop dongle (Dawn or Moonriver 2 Ti), a device that is not rebuilt. It has one
 * interface with a bulk endpoint out and one in. The app writes each setting as a 7-byte command
 * out, whose byte 3 holds the value (the header bytes are empty in the app's code), then reads a
 * 7-byte reply in: the stand-in keeps each command and answers with the one last written. The app
 * tells the settings apart only by order: a session of four commands is filter, gain, indicator
 * state and volume.
 */
public final class MoondropStandIn extends DongleStandIn {
    /** The commands written, in order. */
    public final List<byte[]> written = new ArrayList<>();

    public MoondropStandIn(int vendorId, int productId) {
        super(vendorId, productId);
    }

    @Override
    protected UsbInterface[] interfaces() {
        return new UsbInterface[]{usbInterface(0, endpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK),
                endpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK))};
    }

    @Override
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length) {
        if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
            written.add(Arrays.copyOfRange(buffer, offset, offset + length));
        } else if (!written.isEmpty()) {
            byte[] last = written.get(written.size() - 1);
            System.arraycopy(last, 0, buffer, offset, Math.min(length, last.length));
        }
        return length;
    }

    /** The values (byte 3) of the last {@code count} commands written, oldest first. */
    public List<Byte> lastValues(int count) {
        List<Byte> values = new ArrayList<>();
        for (byte[] command : written.subList(written.size() - count, written.size())) {
            values.add(command[3]);
        }
        return values;
    }
}
