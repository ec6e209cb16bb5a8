/*
 * Applied to a long timestamp, it updates the r1_2 owner. On first use it records a start point,
 * then measures the time since that start, divides it by factor unless factor is 0, and passes the
 * result to n and h.
 */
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
 * Function chosen by kind: it advances an r1_2 from a time value. (Kind 0, which wrote factor
 * into the dongle of a ControlState, is now ScaleAction.)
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
        // Only a default branch exists, so kind never changes the result.
        switch (kind) {
            default:
                r1_2 itemKey = (r1_2)this.owner;
                long j = (long) obj;
                // When g() is true, the call does nothing except return Unit.a.
                if (!itemKey.g()) {
                    // While c still holds Long.MIN_VALUE, j is passed to g.g and the m1_2 value is
                    // set to true, before c is read again below.
                    if (((q2)n1.m_2.t(itemKey.g.e, itemKey.g)).c == Long.MIN_VALUE) {
                        itemKey.g.g(j);
                        ((m1_2)itemKey.a.a_3).setValue(true);
                    }

                    long elapsedRealtime = j - ((q2)n1.m_2.t(itemKey.g.e, itemKey.g)).c;
                    float factor = this.factor;
                    if (factor != 0.0F) {
                        // Example: a start of 1000, j of 3000 and factor 2 pass 2000 / 2.0 =
                        // 1000.0 to ma.a_2.M.
                        elapsedRealtime = ma.a_2.M((double) elapsedRealtime / (double) factor);
                    }

                    itemKey.n(elapsedRealtime);
                    // The flag tells h whether factor was 0, that is, whether the elapsed time
                    // went unscaled.
                    itemKey.h(elapsedRealtime, this.factor == 0.0F);
                }

                return Unit.a;
        }
    }
}
