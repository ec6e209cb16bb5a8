/*
 * Replays one of two composable calls with arguments captured at construction, chosen by kind, and
 * always returns Unit. Kind 0 forwards to AudioScreenKt.AudioPanel and kind 1 forwards to v_2.o.
 * The shared fields hold different types per kind, so each branch casts them back to what its
 * constructor stored.
 */
package app.audio.ui;

import ui.layout.a1_2;

import app.settings.s_2;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import p1.p_2;

import w1.f0_2;

import y0.a0_2;
import y0.g1_2;
import y0.j3_2;
import y0.v_2;

public final class ScreenWrapper implements Function2 {
    public final int kind;
    public final Object painter;
    public final p_2 modifier;
    /**
     * In kind 1, painter holds the button shape, colors holds the button colors, shape holds the
     * content padding and onClick holds the content lambda.
     */
    public final Object colors;
    public final Object shape;
    public final boolean $enabled;
    public final Function onClick;
    public final Function0 onClickAction;
    /**
     * Kind 0 feeds this into the d1.c_2.z call, while kind 1 passes it unchanged as the last
     * argument.
     */
    public final int flags;

    public ScreenWrapper(c1.b_2 painter, p_2 modifier, j3_2 colors, g1_2 shape, boolean enabled, Function1 onClick, Function0 onClickAction, int flags) {
        this.kind = 0;
        this.painter = painter;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.$enabled = enabled;
        this.onClick = onClick;
        this.onClickAction = onClickAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.kind) {
            case 0: {
                c1.b_2 icon = (c1.b_2) this.painter;
                j3_2 colors = (j3_2) this.colors;
                g1_2 shape = (g1_2) this.shape;
                Function1 onClick = (Function1) this.onClick;
                s_2 composer = (s_2) obj;
                // The lowest bit is set before conversion, so flags 6 becomes 7 and 7 stays 7.
                int flags = d1.c_2.z(this.flags | 1);
                AudioScreenKt.AudioPanel(icon, this.modifier, colors, shape, this.$enabled, onClick, this.onClickAction, composer, flags);
                break;
            }
            default: {
                f0_2 buttonShape = (f0_2) this.painter;
                a0_2 buttonColors = (a0_2) this.colors;
                a1_2 contentPadding = (a1_2) this.shape;
                l1.d_2 content = (l1.d_2) this.onClick;
                s_2 composer = (s_2) obj;
                // This branch always converts the same constant; only the last argument comes from
                // the instance.
                int flags = d1.c_2.z(805306369);
                v_2.o(this.onClickAction, this.modifier, this.$enabled, buttonShape, buttonColors, contentPadding, content, composer, flags, this.flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets kind to 1. The argument order differs from the field names, which are reused here for
     * button shape, colors and padding.
     */
    public ScreenWrapper(Function0 onClickAction, p_2 modifier, boolean enabled, f0_2 buttonShape, a0_2 buttonColors, a1_2 contentPadding, l1.d_2 content, int changed, int flags) {
        this.kind = 1;
        this.onClickAction = onClickAction;
        this.modifier = modifier;
        this.$enabled = enabled;
        this.painter = buttonShape;
        this.colors = buttonColors;
        this.shape = contentPadding;
        this.onClick = content;
        this.flags = flags;
    }
}
