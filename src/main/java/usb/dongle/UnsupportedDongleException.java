/*
 * Checked exception for a USB dongle with no supported model; only the no-argument constructor
 * sets a message.
 */
package usb.dongle;

public final class UnsupportedDongleException extends Exception {
    public UnsupportedDongleException() {
        super("Unsupported usb dongle");
    }

    public UnsupportedDongleException(int i) {}
}
