/*
 * Packs fourteen composable or callback bodies into one two-argument function, selected by kind
 * and fed from three untyped slots. Most kinds treat the arguments as a d1.s_2 and an Integer,
 * cast the slots, and call one screen function with a fixed changed value from d1.c_2.z. Kinds 7
 * and 9 take Float arguments, and kind 8 takes an h2.t_2 and a v1.b_2. Kinds 11 and 12 build a
 * layout node inline through the composer. The four-argument constructor always selects kind 10.
 */
package app.fetch;

import androidx.compose.foundation.layout.FillElement;

import app.sync.LoadCoroutine;

import ui.layout.o1_2;

import app.settings.t1_2;

import app.flow.m0_2;

import r.c1_2;
import r.r1_2;
import r.z0_2;

import u0.r0_2;

import l2.a0_2;
import l2.p0_2;
import l2.u0_2;
import l2.v0;

import y.f0_2;
import y.n1_2;
import y.p1_2;

import y0.h5_2;
import y0.j3_2;
import y0.o4_2;
import y0.p4_2;

import za.z_2;

import java.util.List;

public final class ScreenContent implements ja.e_2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Slots are stored exactly as given, and kind picks the branch in e.
     */
    public ScreenContent(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The extra int is ignored, so this behaves the same as the four-argument constructor above.
     */
    public ScreenContent(Object first, Object second, Object third, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The p1.p_2 goes into third, which is the slot kinds 0 to 4 and 10 cast to p1.p_2. first and
     * second keep their own positions.
     */
    public ScreenContent(p1.p_2 screen, Object first, Object second, int unused, int kind) {
        this.kind = kind;
        this.third = screen;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind at 10 and places the state holder, consumer and screen in the slots case 10 reads
     * them from: first, second and third.
     */
    public ScreenContent(j3_2 stateHolder, p1.p_2 screen, ja.f_2 consumer, int unused) {
        kind = 10;
        this.first = stateHolder;
        this.third = screen;
        this.second = consumer;
    }

    @Override public final Object e(Object firstArg, Object secondArg) {
        return switch (kind) {
            case 0 -> {
                String text = (String) second;
                p1.p_2 modifier = (p1.p_2) third;
                d1.s_2 composer = (d1.s_2) firstArg;
                ((Integer) secondArg).getClass();
                AppScreens.AppHeader((o1_2) first, text, modifier, composer, d1.c_2.z(1));
                yield v9.w_2.a;
            }
            // Kinds 1 to 6 repeat kind 0's pattern: cast the slots, null-check the Integer, and
            // call one function with a fixed d1.c_2.z value. Only the slot types and the target
            // differ.
            case 1 -> {
                p1.p_2 modifier = (p1.p_2) third;
                ja.a_2 action = (ja.a_2) first;
                ja.c_2 callback = (ja.c_2) second;
                d1.s_2 composer = (d1.s_2) firstArg;
                ((Integer) secondArg).getClass();
                AppScreens.ToolbarBar(modifier, action, callback, composer, d1.c_2.z(49));
                yield v9.w_2.a;
            }
            case 2 -> {
                p1.p_2 modifier = (p1.p_2) third;
                p1.d_2 bodyContent = (p1.d_2) first;
                ja.a_2 refreshAction = (ja.a_2) second;
                d1.s_2 composer = (d1.s_2) firstArg;
                ((Integer) secondArg).getClass();
                AppScreens.RefreshableContainer(modifier, bodyContent, refreshAction, composer, d1.c_2.z(1));
                yield v9.w_2.a;
            }
            case 3 -> {
                p1.p_2 modifier = (p1.p_2) third;
                p1.p_2 outerModifier = (p1.p_2) first;
                p1.d_2 bodyContent = (p1.d_2) second;
                d1.s_2 composer = (d1.s_2) firstArg;
                ((Integer) secondArg).getClass();
                AppScreens.InsetsContainer(modifier, outerModifier, bodyContent, composer, d1.c_2.z(7));
                yield v9.w_2.a;
            }
            case 4 -> {
                p1.p_2 modifier = (p1.p_2) third;
                r0_2 listState = (r0_2) first;
                l1.d_2 tabsBar = (l1.d_2) second;
                d1.s_2 composer = (d1.s_2) firstArg;
                ((Integer) secondArg).getClass();
                m0_2.d(modifier, listState, tabsBar, composer, d1.c_2.z(385));
                yield v9.w_2.a;
            }
            case 5 -> {
                c1.b_2 bottomNavigation = (c1.b_2) first;
                o9.h_2 route = (o9.h_2) second;
                ja.a_2 onBack = (ja.a_2) third;
                d1.s_2 composer = (d1.s_2) firstArg;
                ((Integer) secondArg).getClass();
                q9.a_2.c(bottomNavigation, route, onBack, composer, d1.c_2.z(1));
                yield v9.w_2.a;
            }
            case 6 -> {
                r5.j_2 coordinator = (r5.j_2) first;
                m1.d_2 onItemSelected = (m1.d_2) second;
                l1.d_2 content = (l1.d_2) third;
                d1.s_2 composer = (d1.s_2) firstArg;
                ((Integer) secondArg).getClass();
                o1.j_2.c(coordinator, onItemSelected, content, composer, d1.c_2.z(385));
                yield v9.w_2.a;
            }
            // Builds a LoadCoroutine from the Float first argument, the stored spec and the
            // animatable, then passes it to z_2.v with the stored scope first and 3 last. The
            // second Float is only null-checked.
            case 7 -> {
                za.w_2 animation = (za.w_2) first;
                z0_2 animationSpec = (z0_2) second;
                r5.j_2 animatable = (r5.j_2) third;
                float targetValue = (Float) firstArg;
                ((Float) secondArg).getClass();
                z_2.v(animation, null, new LoadCoroutine(targetValue, animationSpec, animatable, null), 3);
                yield v9.w_2.a;
            }
            case 8 -> {
                f0_2 grid = (f0_2) first;
                ka.u_2 fieldOps = (ka.u_2) second;
                i2.d_2 updateScrollPosition = (i2.d_2) third;
                h2.t_2 dragEvent = (h2.t_2) firstArg;
                v1.b_2 downEvent = (v1.b_2) secondArg;
                // When v1.b_2.b is false for the new long and the previous one kept in fieldOps.d,
                // the result of v1.b_2.d on the two is combined into grid.A through v1.b_2.e.
                long motionEvent = n2.f_2.w(grid).c(0L);
                if (!v1.b_2.b(motionEvent, fieldOps.d)) {
                    long rawDxDy = v1.b_2.d(motionEvent, fieldOps.d);
                    grid.A = v1.b_2.e(grid.A, rawDxDy);
                }
                // The new value is stored only after the comparison above, so each call compares
                // against the previous call's value. Storing it earlier would compare the value
                // with itself.
                fieldOps.d = motionEvent;
                a.a_2.i(updateScrollPosition, dragEvent, grid.A);
                // grid.x may be null. When it is set, its d method receives a y.p_2 built from the
                // second argument's a field.
                bb.w_2 undoCallback = grid.x;
                if (undoCallback != null) {
                    undoCallback.d(new y.p_2(downEvent.a));
                }
                yield v9.w_2.a;
            }
            case 9 -> {
                ka.s_2 dragState = (ka.s_2) first;
                p1_2 touchScroll = (p1_2) second;
                n1_2 flingBehavior = (n1_2) third;
                float motionEvent = (Float) firstArg;
                ((Float) secondArg).getClass();
                // dragState.d accumulates the amounts handed back across calls, and each call
                // passes on only the difference between the incoming float and that sum. For
                // example, with d at 10 and an argument of 25, the value 15 enters touchScroll.d,
                // and the converted result of screenPosition.c is added back to d.
                long inverseDxDy = touchScroll.h(touchScroll.d(motionEvent - dragState.d));
                p1_2 screenPosition = flingBehavior.a;
                float consumed = touchScroll.d(touchScroll.g(screenPosition.c(screenPosition.k, inverseDxDy, 1)));
                dragState.d += consumed;
                yield v9.w_2.a;
            }
            case 10 -> {
                j3_2 navigator = (j3_2) first;
                p1.p_2 screen = (p1.p_2) third;
                ja.f_2 content = (ja.f_2) second;
                d1.s_2 composer = (d1.s_2) firstArg;
                ((Integer) secondArg).getClass();
                // The slots are read in the order the four-argument constructor wrote them, then
                // passed to y0.v_2.l.
                y0.v_2.l(navigator, screen, content, composer, d1.c_2.z(1));
                yield v9.w_2.a;
            }
            case 11 -> {
                l1.d_2 adaptiveScoreCalculator = (l1.d_2) first;
                ja.e_2 scoreMatrix = (ja.e_2) second;
                ja.f_2 dynamicRankWeights = (ja.f_2) third;
                d1.s_2 composer = (d1.s_2) firstArg;
                int flags = (Integer) secondArg;
                // When the flag check fails, R runs and nothing below it is built.
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    c1_2 animationSpec = y0.v_2.t(b1.x_2.DefaultSpatial, composer);
                    Object objectReference = composer.L();
                    d1.z0_2 empty = d1.n_2.a;
                    // A new p4_2 is created only when L returns the d1.n_2.a sentinel. Otherwise
                    // the stored one is reused, even if animationSpec has since changed.
                    if (objectReference == empty) {
                        objectReference = new p4_2(animationSpec);
                        composer.i0(objectReference);
                    }
                    p4_2 metricVector = (p4_2) objectReference;
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    // The list holds the two stored functions followed by a third body built from
                    // dynamicRankWeights and metricVector. The list is wrapped in a0_2 below.
                    List pairScores = w9.j_2.Q(new ja.e_2[] { adaptiveScoreCalculator, scoreMatrix, l1.i.d(-1333331860, new d1.u_2(21, dynamicRankWeights, metricVector), composer) });
                    Object cachedState = composer.L();
                    // o4_2 and v0 follow the same sentinel pattern. The v0 policy wraps the o4_2
                    // state, which wraps metricVector, so all three share one metricVector
                    // instance.
                    if (cachedState == empty) {
                        cachedState = new o4_2(metricVector);
                        composer.i0(cachedState);
                    }
                    u0_2 state = (u0_2) cachedState;
                    a0_2 layoutContent = new a0_2(0, pairScores);
                    l1.d_2 content = new l1.d_2(1271844412, true, layoutContent);
                    Object measurePolicy = composer.L();
                    if (measurePolicy == empty) {
                        measurePolicy = new v0(state);
                        composer.i0(measurePolicy);
                    }
                    p0_2 columnPolicy = (p0_2) measurePolicy;
                    int styleHash = Long.hashCode(composer.T);
                    t1_2 compositionLocals = composer.m();
                    p1.p_2 textStyle = p1.a_2.c(composer, fillMaxWidth);
                    n2.k_2.c.getClass();
                    n2.i factory = n2.j_2.b;
                    // The node setup runs in a fixed order. First b0 is called, then l with the
                    // factory when S is true or l0 otherwise. Then the policy, locals, hash and
                    // modifier are written, and finally the content is handed to a4.h_2.v.
                    composer.b0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.l0();
                    }
                    d1.c_2.w(composer, n2.j_2.f, columnPolicy);
                    d1.c_2.w(composer, n2.j_2.e, compositionLocals);
                    n2.h_2 hashSetter = n2.j_2.g;
                    // The hash is written when S is true or when ka.k_2.a is false for L's value
                    // and styleHash, so a matching value is not written again.
                    if (composer.S || !ka.k_2.a(composer.L(), styleHash)) {
                        a4.h_2.u(styleHash, composer, styleHash, hashSetter);
                    }
                    d1.c_2.w(composer, n2.j_2.d, textStyle);
                    a4.h_2.v(0, composer, content, true);
                } else {
                    composer.R();
                }
                yield v9.w_2.a;
            }
            case 12 -> {
                r1_2 itemKey = (r1_2) first;
                l1.d_2 content = (l1.d_2) second;
                h5_2 indicatorColor = (h5_2) third;
                d1.s_2 composer = (d1.s_2) firstArg;
                int flags = (Integer) secondArg;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    // Repeats kind 11's node setup, using a box policy from b0.m_2.d and a
                    // modifier built from an e9.a_2 over itemKey. It then calls content with
                    // indicatorColor and closes with q(true) instead of a4.h_2.v.
                    e9.a_2 composeItemLambda = new e9.a_2(10, itemKey);
                    p1.p_2 boxScope = p1.a_2.a(p1.m_2.a, composeItemLambda);
                    p0_2 boxPolicy = b0.m_2.d(p1.c_2.d, false);
                    int styleHash = Long.hashCode(composer.T);
                    t1_2 compositionLocals = composer.m();
                    p1.p_2 textStyle = p1.a_2.c(composer, boxScope);
                    n2.k_2.c.getClass();
                    n2.i factory = n2.j_2.b;
                    composer.b0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.l0();
                    }
                    d1.c_2.w(composer, n2.j_2.f, boxPolicy);
                    d1.c_2.w(composer, n2.j_2.e, compositionLocals);
                    n2.h_2 hashSetter = n2.j_2.g;
                    if (composer.S || !ka.k_2.a(composer.L(), styleHash)) {
                        a4.h_2.u(styleHash, composer, styleHash, hashSetter);
                    }
                    d1.c_2.w(composer, n2.j_2.d, textStyle);
                    content.d(indicatorColor, composer, 6);
                    composer.q(true);
                } else {
                    composer.R();
                }
                yield v9.w_2.a;
            }
            // Any kind above 12 or below 0 lands here and passes the lifecycle owner, the event
            // function and the action to o4.a_2.a.
            default -> {
                androidx.lifecycle.u_2 lifecycleOwner = (androidx.lifecycle.u_2) first;
                ja.c_2 onEvent = (ja.c_2) second;
                ja.a_2 enablePower = (ja.a_2) third;
                d1.s_2 composer = (d1.s_2) firstArg;
                ((Integer) secondArg).getClass();
                o4.a_2.a(lifecycleOwner, onEvent, enablePower, composer, d1.c_2.z(1));
                yield v9.w_2.a;
            }
        };
    }
}
