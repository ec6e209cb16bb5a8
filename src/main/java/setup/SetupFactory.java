/*
 * Orbit reducer that ignores the intent context and builds a fresh SetupState for the given
 * dongle. Kind 0 marks the device attached with permission granted, and any other kind marks it
 * attached without permission. Loading is false in both cases.
 */
package setup;

import kotlin.jvm.functions.Function1;

import org.orbitmvi.orbit.syntax.IntentContext;

import usb.dongle.UsbDongle;

public final class SetupFactory implements Function1<IntentContext<SetupState>, SetupState> {
    public final int kind;
    public final UsbDongle dongle;

    public SetupFactory(UsbDongle usbDongle, int kind) {
        this.kind = kind;
        this.dongle = usbDongle;
    }

    @Override
    public final SetupState invoke(IntentContext<SetupState> context) {
        switch (kind) {
            case 0:
                return new SetupState(dongle, true, true, false);
            default:
                return new SetupState(dongle, true, false, false);
        }
    }
}
