package app.sync;

import audio.output.OutputLevel;
import app.settings.m1_2;
import app.settings.q2;
import r.r1_2;
import usb.basic.BasicDongle;
import usb.device.DeviceDongle;
import usb.device.DeviceDongleVariant;
import usb.dongle.UsbDongle;
import usb.request.RequestConfig;
import usb.session.SessionData;
import usb.templates.CommandTemplates;
import v9.Unit;

/**
 * Function chosen by kind. Kind 0 writes factor into the dongle of a ControlState, and the others
 * advance an r1_2 from a time value.
 */
public final class TransformFunction implements ja.c_2 {
    public final float factor;
    public final int kind;
    public final Object owner;

    public TransformFunction(Object owner, float factor, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.factor = factor;
    }

    @Override
    public final Object i(Object obj) {
        switch (kind) {
            case 0: {
                ControlState controlState = (ControlState) ((ub.b_2) obj).a;
                UsbDongle usbDongle = controlState.usbDongle;
                float factor = this.factor;
                // each dongle type is copied with the value converted to its own representation
                if (usbDongle instanceof CommandTemplates) {
                    usbDongle = CommandTemplates.copy((CommandTemplates) usbDongle, null, null, null, null, null,
                            o4.a_2.p(factor), 255);
                } else if (usbDongle instanceof SessionData) {
                    usbDongle = SessionData.copy((SessionData) usbDongle, null, null, null, null,
                            o4.a_2.q(ma.a_2.K(factor)), 31);
                } else if (usbDongle instanceof RequestConfig) {
                    RequestConfig requestConfig = (RequestConfig) usbDongle;
                    usbDongle = RequestConfig.copy(requestConfig, null, null, null, null, null, null, null, null, null,
                            null, null, null, OutputLevel.from(ma.a_2.K(factor), requestConfig.outputLevel), null, 12287);
                } else if (usbDongle instanceof DeviceDongle) {
                    usbDongle = DeviceDongle.copy((DeviceDongle) usbDongle, null, null, null,
                            w9.w_2.x(ma.a_2.K(factor)), 7);
                } else if (usbDongle instanceof DeviceDongleVariant) {
                    usbDongle = DeviceDongleVariant.copy((DeviceDongleVariant) usbDongle, null, null, null,
                            w9.w_2.x(ma.a_2.K(factor)), 7);
                } else if (usbDongle instanceof BasicDongle) {
                    usbDongle = BasicDongle.copy((BasicDongle) usbDongle, null, null, null,
                            w9.w_2.x(ma.a_2.K(factor)), 7);
                }
                return ControlState.copy(controlState, usbDongle, 0, 2);
            }
            // Does nothing once itemKey.g() is true.
            default:
                r1_2 itemKey = (r1_2)this.owner;
                long j = (long) obj;
                if (!itemKey.g()) {
                    // Long.MIN_VALUE marks a start time that has not been recorded yet, so the
                    // first call records j as the start.
                    if (((q2)n1.m_2.t(itemKey.g.e, itemKey.g)).c == Long.MIN_VALUE) {
                        itemKey.g.g(j);
                        ((m1_2)itemKey.a.a_3).setValue(true);
                    }

                    // The start is read again after the possible g(j) call.
                    long elapsedRealtime = j - ((q2)n1.m_2.t(itemKey.g.e, itemKey.g)).c;
                    float factor = this.factor;
                    // A zero factor leaves the time unscaled and is passed to h as the flag.
                    // Example: 1000 elapsed with factor 2 gives 500.
                    if (factor != 0.0F) {
                        elapsedRealtime = ma.a_2.M((double) elapsedRealtime / (double) factor);
                    }

                    itemKey.n(elapsedRealtime);
                    itemKey.h(elapsedRealtime, this.factor == 0.0F);
                }

                return Unit.a;
        }
    }
}
