/*
 * Implements three unrelated one-argument callbacks in one class, where kind selects how value,
 * extra and flag are cast and used. Kind 0 adds a single list item whose content is
 * ScreenContent's item branch. Kind 1 registers an observer on the owner and returns a handle
 * holding both. Kind 2 applies flag and text to the argument it receives.
 */
package app.audio.ui;

import b.i0_2;

import ui.layout.p1_2;

import app.ui.compose.b1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import r5.j_2;

import s5.n_2;

import v2.v_2;

import y0.g3_2;

public final class ContentLambda implements Function1 {
    public final int kind;
    public final Object value;
    public final boolean flag;
    public final Object extra;

    /**
     * Argument order differs from field order: value, extra, then flag. For kind 0, ScreenContent
     * passes painter, onClick and enabled in that order.
     */
    public ContentLambda(int kind, Object value, Object extra, boolean flag) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                c1.b_2 painter = (c1.b_2) this.value;
                Function1 onClick = (Function1) this.extra;
                d0.i scope = (d0.i) obj;
                // Throws if the receiver is null, before any item content is built.
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                boolean enabled = this.flag;
                // Kind 1 selects ScreenContent's list-item branch, which forwards painter, enabled
                // and onClick to AudioSection.
                ScreenContent itemContent = new ScreenContent(painter, enabled, onClick, 1);
                l1.d_2 itemLambda = new l1.d_2(-1694392926, true, itemContent);
                b1_2 intervals = scope.b;

                i0_2 key = new i0_2(6);
                d0.h_2 wrapper = new d0.h_2(itemLambda, 0);
                l1.d_2 wrapperLambda = new l1.d_2(-857469575, true, wrapper);

                intervals.a(1, new d0.f_2(null, key, wrapperLambda));
                return Unit.INSTANCE;
            }
            case 1: {
                j_2 owner = (j_2) this.value;
                List items = (List) this.extra;
                s5.k_2 observer = new s5.k_2(this.flag, items, owner);
                owner.k.j.a(observer);
                // Disposal handle that undoes the registration above
                return new p1_2(9, owner, observer);
            }
            default: {
                String text = (String) this.value;
                g3_2 state = (g3_2) this.extra;
                v2.k_2 semantics = (v2.k_2) obj;
                // v_2.d is applied only when flag is true, while the a and e calls below run in
                // either case.
                if (this.flag) {
                    v_2.d(semantics, 0);
                }
                v_2.a(semantics, new n_2(15, state));
                v_2.e(semantics, text);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used for the default branch only: kind is fixed at 2, so value must be a String and extra a
     * g3_2.
     */
    public ContentLambda(boolean flag, String value, g3_2 extra) {
        this.kind = 2;
        this.flag = flag;
        this.value = value;
        this.extra = extra;
    }
}
