/*
 * Passes each accepted value to one of four methods on an i target, chosen by kind, always with
 * the argument false. Kinds other than 0 to 3 do nothing.
 */
package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import app.ui2.i;

public final class ActionConsumer implements r4.a_2 {
    public final int kind;
    public final Object target;

    public ActionConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Each case casts target to i and value to the type it expects, so a target or value of
        // the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                i host = (i) this.target;
                Configuration configuration = (Configuration) value;
                host.a(false);
                break;
            case 1:
                i trimHost = (i) this.target;
                // 80: ComponentCallbacks2.TRIM_MEMORY_COMPLETE
                if (((Integer) value).intValue() == 80) {
                    trimHost.c(false);
                }
                break;
            case 2:
                i modeHost = (i) this.target;
                boolean modeFlag = ((g4.a_2) value).a;
                modeHost.d(false);
                break;
            case 3:
                i secondModeHost = (i) this.target;
                boolean secondModeFlag = ((g4.c_2) value).a;
                secondModeHost.g(false);
                break;
            default:
                break;
        }
    }
}
