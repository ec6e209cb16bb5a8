package stubs;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for an E1DA #9038 dongle, a device that is not rebuilt. Its interface 6 takes 7-byte packets on the
 * bulk OUT endpoint 0 and answers on the bulk IN endpoint 1; the values sit from byte 3 on. The app leaves the
 * command header bytes empty, so requests are told apart only as the app's code lets: a packet that a read
 * follows is a request (the volume request starts 4, 4, 4; the others are the eight requests of reading the
 * whole state, in turn); the packets written between two reads are settings, known by their order (the 14
 * packets of writing all settings) or, for a lone packet, by its bytes (volume fills bytes 3 and 4, standby byte
 * 3 alone, so an all-zero packet reads as standby off). Others, such as one filter or divider slot followed by an
 * apply packet, cannot be placed and are dropped.
 */
public final class E1daStandIn extends DongleStandIn {
    public byte mode = 0x64;
    public byte firmware = 3;
    public byte hardwareMute;
    public byte standby;
    public byte sampleRate;
    public byte volume;
    public final byte[] filters = new byte[8];
    public final byte[] pcmDividers = new byte[8];
    public final byte[] dsdDividers = new byte[3];

    private final List<byte[]> written = new ArrayList<>();
    private int reads;

    public E1daStandIn(int vendorId, int productId) {
        super(vendorId, productId);
    }

    @Override
    protected UsbInterface[] interfaces() {
        UsbInterface[] interfaces = new UsbInterface[7];
        for (int i = 0; i < 6; i++) {
            interfaces[i] = usbInterface(i);
        }
        interfaces[6] = usbInterface(6, endpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK),
                endpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK));
        return interfaces;
    }

    @Override
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length) {
        if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
            written.add(Arrays.copyOfRange(buffer, offset, offset + length));
            return length;
        }
        byte[] request = written.isEmpty() ? new byte[7] : written.remove(written.size() - 1);
        if (!written.isEmpty()) {
            store(written);
            written.clear();
            reads = 0;
        }
        byte[] answer = new byte[7];
        if (request[0] == 4 && request[1] == 4 && request[2] == 4) {
            answer[3] = volume;
        } else {
            report(reads++ % 8, answer);
        }
        System.arraycopy(answer, 0, buffer, offset, length);
        return length;
    }

    // The answers to the eight requests of reading the whole state.
    private void report(int request, byte[] answer) {
        switch (request) {
            case 0:
                answer[3] = mode;
                answer[4] = firmware;
                answer[5] = hardwareMute;
                answer[6] = standby;
                break;
            case 1:
                answer[3] = sampleRate;
                break;
            case 2:
                answer[3] = volume;
                break;
            case 3:
            case 4:
                System.arraycopy(filters, (request - 3) * 4, answer, 3, 4);
                break;
            case 5:
            case 6:
                System.arraycopy(pcmDividers, (request - 5) * 4, answer, 3, 4);
                break;
            default:
                System.arraycopy(dsdDividers, 0, answer, 3, 3);
        }
    }

    private void store(List<byte[]> packets) {
        if (packets.size() == 14) {
            // Filters, mute, DSD dividers and PCM dividers, each followed by an apply packet; then standby, volume.
            System.arraycopy(packets.get(0), 3, filters, 0, 4);
            System.arraycopy(packets.get(2), 3, filters, 4, 4);
            hardwareMute = packets.get(4)[3];
            System.arraycopy(packets.get(6), 3, dsdDividers, 0, 3);
            System.arraycopy(packets.get(8), 3, pcmDividers, 0, 4);
            System.arraycopy(packets.get(10), 3, pcmDividers, 4, 4);
            standby = packets.get(12)[3];
            volume = packets.get(13)[3];
        } else if (packets.size() == 1 && packets.get(0)[4] != 0) {
            volume = packets.get(0)[3];
        } else if (packets.size() == 1) {
            standby = packets.get(0)[3];
        }
    }
}
