package setup;

import functions.Callback;

import app.container.IntentContext;

import usb.dongle.UsbDongle;

public final class SetupFactory implements Callback {
    public final int kind;
    public final UsbDongle dongle;

    /**
     * Kind 0 means USB permission was granted; any other kind means it was not.
     */
    public SetupFactory(UsbDongle usbDongle, int kind) {
        this.kind = kind;
        this.dongle = usbDongle;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        UsbDongle usbDongle = this.dongle;
        IntentContext context = (IntentContext) obj;
        switch (kind) {
            case 0:
                // Both branches build a state for an attached dongle with loading cleared. They
                // ignore the previous state.
                SetupState state = (SetupState) context.state;
                return new SetupState(usbDongle, true, true, false);
            default:
                SetupState state2 = (SetupState) context.state;
                return new SetupState(usbDongle, true, false, false);
        }
    }
}
