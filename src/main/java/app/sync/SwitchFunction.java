/*
 * When applied, kinds 0 to 17 take a ub.b_2 whose a field holds a ControlState and build a new
 * ControlState from a chosen UsbDongle plus CompatUtils.previousIndex of the old state. Any other
 * kind formats one entry of an lb.f_2 target as text. Both fields are fixed at construction.
 */
package app.sync;

import app.compat.CompatUtils;
import usb.dongle.UnsupportedUsbDongle;
import usb.dongle.UsbDongle;

public final class SwitchFunction implements ja.c_2 {
    /**
     * Kinds 0 to 17 expect a ub.b_2 argument in i; any other value expects an Integer.
     */
    public final int kind;
    public final Object target;

    public SwitchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object i(Object obj) {
        switch (kind) {
            case 0:
                // Kind 0 checks the target with v9.j_2.a and never reads the dongle already in the
                // state.
                ub.b_2 intentContext = (ub.b_2) obj;
                // a failed result falls back to the unsupported dongle
                return ControlState.create((UsbDongle) (v9.j_2.a(this.target) != null
                                ? UnsupportedUsbDongle.unsupported : this.target),
                        CompatUtils.previousIndex((ControlState) intentContext.a));


            // Cases 1, 2 to 6, 7 to 10 and 11 to 17 run identical code. A v9.i target keeps the
            // state's usbDongle, and any other target replaces it.
            case 1:
                ub.b_2 intentContextImpl = (ub.b_2) obj;
                return ControlState.create((UsbDongle) (
                                !(this.target instanceof v9.i) ? this.target :
                                        ((ControlState) intentContextImpl.a).usbDongle), CompatUtils.previousIndex((ControlState) intentContextImpl.a));
            case 2:

            case 3:

            case 4:

            case 5:

            case 6:
                ub.b_2 wolData = (ub.b_2) obj;
                return ControlState.create((UsbDongle) (
                                !(this.target instanceof v9.i) ? this.target :
                                        ((ControlState) wolData.a).usbDongle), CompatUtils.previousIndex((ControlState) wolData.a));
            case 7:

            case 8:

            case 9:

            case 10:
                ub.b_2 dataContext = (ub.b_2) obj;
                return ControlState.create((UsbDongle) (
                                !(this.target instanceof v9.i) ? this.target :
                                        ((ControlState) dataContext.a).usbDongle), CompatUtils.previousIndex((ControlState) dataContext.a));
            case 11:

            case 12:

            case 13:

            case 14:

            case 15:

            case 16:

            case 17:
                ub.b_2 state = (ub.b_2) obj;
                return ControlState.create((UsbDongle) (
                                !(this.target instanceof v9.i) ? this.target :
                                        ((ControlState) state.a).usbDongle), CompatUtils.previousIndex((ControlState) state.a));
            default:
                // obj must be a non-null Integer here, or unboxing fails.
                int index = (Integer)obj;
                // For index 2 this gives d(2), then ": ", then g(2).a().
                return ((lb.f_2)this.target).d(index) + ": " + ((lb.f_2)this.target).g(index).a();
        }
    }
}
