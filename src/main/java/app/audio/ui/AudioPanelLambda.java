/*
 * Acts as a two-argument callback whose body depends on which constructor built it. With id 0 it
 * re-runs AudioSection with the captured section arguments. With id 1 it draws b2_2.a with the
 * captured flag, source, colors and style. AudioSection stores an id 0 instance as its restart
 * block.
 */
package app.audio.ui;

import app.settings.s_2;

import p1.p_2;

import v9.w_2;

import w1.f0_2;

import y0.b2_2;
import y0.q4_2;

import z.k_2;

public final class AudioPanelLambda implements ja.e_2 {
    public final int id;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;

    /**
     * The changed argument is not stored; case 0 builds its flags with d1.c_2.z(1) instead.
     */
    public AudioPanelLambda(c1.b_2 windowSizeClass, p_2 modifier, boolean checked, ja.c_2 onCheckedChange, int changed) {
        this.id = 0;
        this.first = windowSizeClass;
        this.second = modifier;
        this.flag = checked;
        this.third = onCheckedChange;
    }

    @Override // ja.e_2
    public final Object e(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                {
                    c1.b_2 windowSizeClass = (c1.b_2) this.first;
                    p_2 modifier = (p_2) this.second;
                    ja.c_2 onCheckedChange = (ja.c_2) this.third;
                    s_2 composer = (s_2) obj;
                    ((Integer) obj2).getClass();
                    int changed = d1.c_2.z(1);
                    AudioScreenKt.AudioSection(windowSizeClass, modifier, this.flag, onCheckedChange, composer, changed);
                    return w_2.a;
                }
            default:
                {
                    k_2 source = (k_2) this.first;
                    q4_2 colors = (q4_2) this.second;
                    f0_2 style = (f0_2) this.third;
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    // Draws only when composer.O accepts bit 0 and the low two bits are not
                    // exactly 2; otherwise R() is called.
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        b2_2.a.a(this.flag, source, null, colors, style, 0.0F, 0.0F, composer, 100663296, 200);
                    } else {
                        composer.R();
                    }
                    return w_2.a;
                }
        }
    }

    public AudioPanelLambda(boolean flag, k_2 source, q4_2 colors, f0_2 style) {
        this.id = 1;
        this.flag = flag;
        this.first = source;
        this.second = colors;
        this.third = style;
    }
}
