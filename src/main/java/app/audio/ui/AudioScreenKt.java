/*
 * Builds the audio settings screen in three layers. AudioRoute reads the checked flag from the
 * view model and hands it, with a toggle callback, to AudioPanel. AudioPanel prepares a host state
 * and scroll behavior and passes them with content blocks to y2_2.a. AudioSection draws a title
 * and a clickable row whose children are measured by AudioMeasurePolicy. Each function tracks
 * changed arguments in a dirty bit mask, skips its body when nothing relevant changed, and
 * registers a restart block with its resolved arguments. Objects that must survive recomposition
 * are read with composer.L(), compared against n_2.a, and created and stored through i0 only on
 * first use or when tracked inputs change.
 */
package app.audio.ui;

import app.compose.i0_2;

import androidx.compose.foundation.layout.FillElement;

import app.audio.AudioState;
import app.audio.AudioViewModel;

import app.common.ToggleLambda;

import app.fetch.ScreenLambda;
import app.fetch.ScreenRestartLambda;

import app.layout.WindowPadding;

import b0.b1_2;
import b0.g0_2;
import b0.q_2;

import b1.x_2;

import app.settings.e1_2;
import app.settings.m1_2;
import app.settings.n_2;
import app.settings.s_2;
import app.settings.t1_2;
import app.settings.z0_2;
import app.settings.z1_2;

import io.github.tommygeenexus.usbdonglecontrol.R;

import l2.l1_2;
import l2.p0_2;

import m1.l_2;

import n2.k_2;

import p1.m_2;
import p1.p_2;

import q.v0;

import r.c1_2;

import v9.w_2;

import w.d0_2;

import y0.g1_2;
import y0.j3_2;
import y0.k5;
import y0.l0_2;
import y0.m0_2;
import y0.n5_2;
import y0.p5_2;
import y0.q5_2;
import y0.u4_2;
import y0.u_2;
import y0.v_2;
import y0.y2_2;

public abstract class AudioScreenKt {
    public static final l1.d_2 audioPanelContent = new l1.d_2(1537800009, false, new b0.b_2(19));
    public static final l1.d_2 audioSectionContent = new l1.d_2(-8041815, false, new b0.b_2(20));

    public static final void AudioPanel(c1.b_2 windowSizeClass, p_2 modifier, j3_2 snackbarHostState, g1_2 scrollBehavior, boolean checked, ja.c_2 onCheckedChange, ja.a_2 onNavigateUp, s_2 composer, int changed) {
        composer.Z(748287422);
        // Each parameter gets its own bit slot, holding the higher value when the composer reports
        // a change: windowSizeClass 4 or 2, checked 16384 or 8192, onCheckedChange 131072 or
        // 65536. 0x5b0 is always set.
        int dirty = changed | (composer.g(windowSizeClass) ? 4 : 2) | 0x5b0 | (composer.h(checked) ? 16384 : 8192) | (composer.i(onCheckedChange) ? 131072 : 65536);
        // The onNavigateUp slot is computed here only when the caller left bits 0x180000 clear;
        // AudioRoute fills them itself.
        if ((changed & 0x180000) == 0) {
            dirty |= composer.i(onNavigateUp) ? 1048576 : 524288;
        }
        j3_2 hostState;
        p_2 modifierToUse;
        g1_2 behavior;
        // 599186 is 0x92492, the mask without bit 0. The second argument to composer.O is
        // therefore false only when bit 0 is clear and every masked slot holds its lower value (2,
        // 8192, 65536, 524288). 0x5b0 always supplies bits 4, 7 and 10.
        if (composer.O(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.T();
            // Bit 0 set, unless y() holds, keeps the caller's modifier, host state and behavior.
            // The other branch replaces all three with its own, ignoring the values passed.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                modifierToUse = modifier;
                hostState = snackbarHostState;
                behavior = scrollBehavior;
            } else {
                // First composition stores a new host state; later passes get the same instance
                // back from the slot.
                Object rememberedHostState = composer.L();
                z0_2 empty = n_2.a;
                if (rememberedHostState == empty) {
                    rememberedHostState = new j3_2();
                    composer.i0(rememberedHostState);
                }
                hostState = (j3_2) rememberedHostState;
                b1_2 appBarInsets = k5.a;
                float appBarHeight = u_2.a;
                Object[] inputs = new Object[0];
                j4.g_2 saver = n5_2.d;
                // The init factory is recreated when any of the three float checks reports a
                // change or the slot is still empty.
                boolean invalid = composer.d(-3.4028235E38F) | composer.d(0.0F) | composer.d(0.0F);
                Object init = composer.L();
                if (invalid || init == empty) {
                    init = new d0_2(8);
                    composer.i0(init);
                }
                n5_2 appBarState = (n5_2) l_2.c(inputs, saver, (ja.a_2) init, composer, 0);
                Object rememberedCanScroll = composer.L();
                if (rememberedCanScroll == empty) {
                    rememberedCanScroll = new d0_2(21);
                    composer.i0(rememberedCanScroll);
                }
                ja.a_2 canScroll = (ja.a_2) rememberedCanScroll;
                c1_2 decaySpec = v_2.t(x_2.DefaultEffects, composer);
                r.s_2 snapSpec = v0.a(composer);
                // The behavior is rebuilt when any of these five checks reports a change, or on
                // first use.
                boolean behaviorInvalid = composer.g(appBarState) | composer.g(canScroll) | composer.g(decaySpec) | composer.g(snapSpec) | composer.h(false);
                Object rememberedBehavior = composer.L();
                if (behaviorInvalid || rememberedBehavior == empty) {
                    rememberedBehavior = new g1_2(appBarState, decaySpec, snapSpec, canScroll);
                    composer.i0(rememberedBehavior);
                }
                behavior = (g1_2) rememberedBehavior;
                // The default modifier is m_2.a, not the modifier argument.
                modifierToUse = m_2.a;
            }
            composer.r();
            // behavior.e goes into the nested-scroll modifier. The three content blocks capture
            // behavior with onNavigateUp, the host state, and windowSizeClass with checked and
            // onCheckedChange.
            y2_2.a(androidx.compose.ui.input.nestedscroll.a_2.a(modifierToUse, behavior.e, null),
                    l1.i.d(-1135859582, new d1.u_2(7, behavior, onNavigateUp), composer), null, l1.i.d(-890051708, new ScreenLambda(hostState, 1), composer),
                    null, 0, 0L, 0L, null, l1.i.d(838128077, new ScaffoldContentLambda(windowSizeClass, checked, onCheckedChange, 0), composer), composer, 805309488, 500);
        } else {
            composer.R();
            modifierToUse = modifier;
            hostState = snackbarHostState;
            behavior = scrollBehavior;
        }
        // The restart block captures the resolved values and the original changed mask, so a
        // restart reuses the same host state and behavior rather than the original arguments.
        z1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new AudioPanelRestartLambda(windowSizeClass, modifierToUse, hostState, behavior, checked, onCheckedChange, onNavigateUp, changed);
        }
    }

    public static final void AudioSection(c1.b_2 windowSizeClass, p_2 modifier, boolean checked, ja.c_2 onCheckedChange, s_2 composer, int changed) {
        composer.Z(131764339);
        // Slots: windowSizeClass 4 or 2, checked 256 or 128, onCheckedChange 2048 or 1024; 0x30 is
        // always set.
        int dirty = changed | (composer.g(windowSizeClass) ? 4 : 2) | 0x30 | (composer.h(checked) ? 256 : 128) | (composer.i(onCheckedChange) ? 2048 : 1024);
        p_2 modifierToUse;
        // 1170 is 0x492, so the body is skipped only when bit 0 is clear and the slots hold 2, 128
        // and 1024; 0x30 supplies bit 4.
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.b;
            b0.s_2 columnPolicy = q_2.a(b0.i.c, p1.c_2.p, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            t1_2 localMap = composer.m();
            p_2 materializedModifier = p1.a_2.c(composer, fillMaxWidth);
            k_2.c.getClass();
            n2.i nodeFactory = n2.j_2.b;
            // A new node is created through nodeFactory while composer.S is true; otherwise the
            // existing one is reused. Policy, locals, key hash and modifier are then written to
            // it, the key hash only when inserting or when it changed.
            composer.b0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            d1.c_2.w(composer, n2.j_2.f, columnPolicy);
            d1.c_2.w(composer, n2.j_2.e, localMap);
            n2.h_2 setCompositeKeyHash = n2.j_2.g;
            if (composer.S || !ka.k_2.a(composer.L(), compositeKeyHash)) {
                a4.h_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            d1.c_2.w(composer, n2.j_2.d, materializedModifier);
            String title = o7.b_2.a0(R.string.audio, composer);
            float f10 = 8;
            // The start value is the window's horizontal padding plus 8; for example, a horizontal
            // value of 16 gives 24.
            float startPadding = WindowPadding.horizontal(windowSizeClass) + f10;
            m_2 modifierCompanion = m_2.a;
            // The title's color and style come from values the composer provides through m0_2.a
            // and q5_2.a.
            u4_2.b(title, androidx.compose.foundation.layout.b_2.i(modifierCompanion, startPadding, 24, 0.0F, f10, 4), ((l0_2) composer.k(m0_2.a)).f, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, ((p5_2) composer.k(q5_2.a)).i, composer, 0, 0, 131064);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.a;
            // 256 and 2048 are the changed values of the checked and onCheckedChange slots. The
            // click callback is rebuilt whenever either changed, so the captured flag stays
            // current.
            int clickInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object rememberedClick = composer.L();
            z0_2 empty = n_2.a;
            if (clickInvalid != 0 || rememberedClick == empty) {
                rememberedClick = new ToggleLambda(onCheckedChange, checked, 2);
                composer.i0(rememberedClick);
            }
            p_2 clickableModifier = androidx.compose.foundation.a_2.c(fillMaxSize, null, (ja.a_2) rememberedClick, 15);
            composer.X(-1003410150);
            composer.X(212064437);
            composer.q(false);
            // density reaches the measurer only when it is first created; later density values do
            // not replace it.
            l3.c_2 density = (l3.c_2) composer.k(o2.g1_2.h);
            Object rememberedMeasurer = composer.L();
            if (rememberedMeasurer == empty) {
                rememberedMeasurer = new r3.m_2(density);
                composer.i0(rememberedMeasurer);
            }
            r3.m_2 measurer = (r3.m_2) rememberedMeasurer;
            Object rememberedScope = composer.L();
            if (rememberedScope == empty) {
                rememberedScope = new r3.h_2();
                composer.i0(rememberedScope);
            }
            r3.h_2 layoutScope = (r3.h_2) rememberedScope;
            Object rememberedOffset = composer.L();
            if (rememberedOffset == empty) {
                // offsetState starts as false and is shared by the measure policy and the
                // onSpecChanged block.
                rememberedOffset = d1.c_2.s(Boolean.FALSE);
                composer.i0(rememberedOffset);
            }
            e1_2 offsetState = (e1_2) rememberedOffset;
            Object rememberedSpec = composer.L();
            if (rememberedSpec == empty) {
                rememberedSpec = new r3.j_2(layoutScope);
                composer.i0(rememberedSpec);
            }
            r3.j_2 layoutSpec = (r3.j_2) rememberedSpec;
            Object rememberedAnchor = composer.L();
            if (rememberedAnchor == empty) {
                // The anchor holds w_2.a with the policy in z0_2.f and is shared by the content
                // block and the measure policy.
                z0_2 neverEqual = z0_2.f;
                m1_2 anchor = new m1_2(w_2.a, neverEqual);
                composer.i0(anchor);
                rememberedAnchor = anchor;
            }
            e1_2 anchorState = (e1_2) rememberedAnchor;
            // The policy is recreated when the measurer instance changes or composer.e(257)
            // reports a change. It receives the same remembered objects that the content block and
            // callbacks use.
            boolean policyInvalid = composer.i(measurer) | composer.e(257);
            Object rememberedPolicy = composer.L();
            if (policyInvalid || rememberedPolicy == empty) {
                rememberedPolicy = new AudioMeasurePolicy(anchorState, measurer, layoutSpec, offsetState);
                composer.i0(rememberedPolicy);
            }
            p0_2 measurePolicy = (p0_2) rememberedPolicy;
            Object rememberedChange = composer.L();
            if (rememberedChange == empty) {
                rememberedChange = new c5.b_2(6, offsetState, layoutSpec);
                composer.i0(rememberedChange);
            }
            ja.a_2 onSpecChanged = (ja.a_2) rememberedChange;
            // The semantics block captures the measurer and is rebuilt whenever the measurer
            // changes.
            boolean semanticsInvalid = composer.i(measurer);
            Object rememberedSemantics = composer.L();
            if (semanticsInvalid || rememberedSemantics == empty) {
                rememberedSemantics = new i0_2(19, measurer);
                composer.i0(rememberedSemantics);
            }
            // Children come from ConstraintContentLambda and are measured by measurePolicy. The
            // outer modifier is the clickable fill-size modifier with the semantics block added.
            l1_2.a(v2.m_2.a(clickableModifier, false, (ja.c_2) rememberedSemantics), l1.i.d(1200550679, new ConstraintContentLambda(anchorState, layoutScope, onSpecChanged, checked, onCheckedChange), composer), measurePolicy, composer,
                    48);
            composer.q(false);
            composer.q(true);
            modifierToUse = modifierCompanion;
        } else {
            composer.R();
            modifierToUse = modifier;
        }
        z1_2 scope = composer.s();
        if (scope != null) {
            // The restart block stores the resolved modifier; AudioPanelLambda id 0 runs
            // AudioSection again with it.
            scope.d = new AudioPanelLambda(windowSizeClass, modifierToUse, checked, onCheckedChange, changed);
        }
    }

    public static final void AudioRoute(c1.b_2 windowSizeClass, AudioViewModel viewModel, ja.a_2 onNavigateUp, s_2 composer, int changed) {
        // Both arguments are checked against null, with their parameter names, before anything
        // else runs.
        ka.k_2.e(viewModel, "viewModel");
        ka.k_2.e(onNavigateUp, "onNavigateUp");
        composer.Z(577068542);
        int dirty = changed | (composer.g(windowSizeClass) ? 4 : 2) | (composer.i(viewModel) ? 32 : 16) | (composer.i(onNavigateUp) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            Object rememberedSideEffect = composer.L();
            z0_2 empty = n_2.a;
            if (rememberedSideEffect == empty) {
                // Created once and never rebuilt, since no inputs are checked.
                rememberedSideEffect = new a5.q_2(2, null, 3);
                composer.i0(rememberedSideEffect);
            }
            ja.e_2 onSideEffect = (ja.e_2) rememberedSideEffect;
            // Moves the viewModel slot from bits 4 to 6 down to bits 1 to 3; for example, a
            // reported change of 32 becomes 4.
            int viewModelChanged = dirty >> 3 & 0xe;
            o1.b_2.o(viewModel, null, onSideEffect, composer, viewModelChanged);
            // The checked flag is read from the view model's current state on every run of the
            // body.
            boolean isChecked = ((AudioState) o1.b_2.n(viewModel, composer, viewModelChanged).getValue()).checked;
            boolean changeInvalid = composer.i(viewModel);
            Object rememberedChange = composer.L();
            if (changeInvalid || rememberedChange == empty) {
                rememberedChange = new g0_2(25, viewModel);
                composer.i0(rememberedChange);
            }
            // Passes only the windowSizeClass slot and the onNavigateUp slot shifted up 12 bits.
            // So 256 or 128 become 1048576 or 524288 inside AudioPanel's 0x380000 range, which
            // stops AudioPanel from recomputing that slot. Bit 0 is left clear, so whenever
            // AudioPanel's body runs it builds its own modifier, host state and behavior instead
            // of the nulls given here.
            AudioPanel(windowSizeClass, null, null, null, isChecked, (ja.c_2) rememberedChange, onNavigateUp, composer, dirty & 0xe | dirty << 12 & 0x380000);
        } else {
            composer.R();
        }
        z1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScreenRestartLambda(windowSizeClass, viewModel, onNavigateUp, changed, 5);
        }
    }
}
