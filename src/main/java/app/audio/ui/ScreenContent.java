/*
 * Supplies two composable bodies chosen by kind, and both pass the same painter, enabled flag and
 * onClick downward. Kind 0 builds a node that fills the available size with the inner padding
 * applied, then places a lazy list in it whose single item is another ScreenContent of the item
 * kind. The item kind renders AudioSection directly. Both kinds gate their work on composer.O and
 * fall back to R() when it returns false.
 */
package app.audio.ui;

import androidx.compose.foundation.layout.FillElement;

import ui.layout.a1_2;
import ui.layout.q_2;

import app.settings.n_2;
import app.settings.s_2;
import app.settings.t1_2;
import app.settings.z2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import l3.m_2;

import n2.j_2;

import o2.g1_2;

import p1.p_2;

public final class ScreenContent implements Function3 {
    // 0: column inside the scaffold's inner padding, otherwise a single list item
    public final int kind;
    public final c1.b_2 $painter;
    public final boolean $enabled;
    public final Function1 $onClick;

    public ScreenContent(c1.b_2 painter, boolean enabled, Function1 onClick, int kind) {
        this.kind = kind;
        this.$painter = painter;
        this.$enabled = enabled;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                a1_2 innerPadding = (a1_2) obj;
                s_2 composer = (s_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                // When bits 6 are still clear, the padding's change bits are filled in: 4 if
                // composer.g reports a change, otherwise 2. For example, intValue 0 with a changed
                // padding becomes 4, and (4 & 19) is 4 rather than 18, so O receives true.
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(innerPadding) ? 4 : 2;
                }
                if (composer.O(intValue & 1, (intValue & 19) != 18)) {
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
                    z2_2 layoutDirectionLocal = g1_2.n;
                    // Fill is applied first, then four padding values taken from innerPadding, two
                    // of them resolved against the value read through layoutDirectionLocal.
                    p_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(fillMaxSize,
                            androidx.compose.foundation.layout.b_2.d(innerPadding, (m_2) composer.k(layoutDirectionLocal)), innerPadding.c(),
                            androidx.compose.foundation.layout.b_2.c(innerPadding, (m_2) composer.k(layoutDirectionLocal)), innerPadding.b());
                    b0.s_2 policy = q_2.a(b0.i.c, p1.c_2.p, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    t1_2 localMap = composer.m();
                    p_2 materialized = p1.a_2.c(composer, paddedModifier);
                    n2.i nodeFactory = j_2.b;
                    composer.b0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    d1.c_2.w(composer, j_2.f, policy);
                    d1.c_2.w(composer, j_2.e, localMap);
                    n2.h_2 setCompositeKeyHash = j_2.g;
                    // The hash is written when S is true or when the value returned by L() differs
                    // from it; otherwise the write is skipped.
                    if (composer.S || !Intrinsics.areEqual(composer.L(), compositeKeyHash)) {
                        a4.h_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    d1.c_2.w(composer, j_2.d, materialized);
                    c1.b_2 painter = this.$painter;
                    boolean painterChanged = composer.g(painter);
                    boolean enabled = this.$enabled;
                    // Using | instead of || keeps every g and h call running, even after one of
                    // them reports a change.
                    boolean changed = painterChanged | composer.h(enabled);
                    Function1 onClick = this.$onClick;
                    boolean changed2 = changed | composer.g(onClick);
                    Object content = composer.L();
                    // ContentLambda kind 0 is recreated, then stored with i0, only when painter,
                    // enabled or onClick changed or when the slot still holds the marker n_2.a.
                    if (changed2 || content == n_2.a) {
                        content = new ContentLambda(0, painter, onClick, enabled);
                        composer.i0(content);
                    }
                    a.a_2.e(null, null, null, null, null, null, false, null, (Function1) content, composer, 0);
                    composer.q(true);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            default: {
                d0.c_2 item = (d0.c_2) obj;
                s_2 composer = (s_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // & binds before ^, so this is (intValue & 17) ^ 16. intValue 16 gives 0 and
                // passes false, while 0 gives 16 and 17 gives 1, and both of those pass true.
                int flags = intValue & 17 ^ 16;
                if (composer.O(intValue & 1, flags != 0)) {
                    AudioScreenKt.AudioSection(this.$painter, null, this.$enabled, this.$onClick, composer, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
