/*
 * Draws one settings row made of an icon, a title, a description and a switch, each placed by a
 * constraint lambda bound to its own reference. Each run that is not skipped writes Unit to the
 * captured state, clears the holder's list and zeroes its counter, then takes four references in a
 * fixed order. The icon vector is built from path data once and kept in a static field. The title
 * and description constraints are recreated when a reference they capture reports a change, while
 * the icon and switch constraints are fixed objects stored once.
 */
package app.audio.ui;

import b2.n0_2;

import app.settings.e1_2;
import app.settings.n_2;
import app.settings.s_2;
import app.settings.z0_2;
import app.settings.z2_2;

import io.github.tommygeenexus.usbdonglecontrol.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import w1.h0_2;
import w1.o_2;

import y0.l0_2;
import y0.m0_2;
import y0.p5_2;
import y0.q1_2;
import y0.q5_2;
import y0.u4_2;

public final class MaximizeVolumeContent extends Lambda implements Function2 {
    /**
     * Holder kept across runs: its list is cleared and its counter zeroed on each run, but the
     * references object cached in its field b is kept.
     */
    public final r3.h_2 $stateHolder;
    /**
     * Set to Unit at the start of every run that is not skipped.
     */
    public final e1_2 $state;
    public final boolean $enabled;
    public final Function1 $onClick;

    public MaximizeVolumeContent(e1_2 state, r3.h_2 stateHolder, Function0 action, boolean enabled, Function1 onClick) {
        super(2);
        this.$state = state;
        this.$stateHolder = stateHolder;
        this.$enabled = enabled;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        s_2 composer = (s_2) obj;
        // When the low two bits of changed equal 2 and composer.A() is true, the whole body is
        // skipped through R(). Any other value, such as 0 or 3, runs the body.
        if ((((Number) changed).intValue() & 3) == 2 && composer.A()) {
            composer.R();
        } else {
            e1_2 state = this.$state;
            Unit unit = Unit.INSTANCE;
            state.setValue(unit);
            r3.h_2 scope = this.$stateHolder;
            scope.a.h.clear();
            scope.c = 0;
            composer.X(793232847);
            // The references holder is created once and cached on the scope
            n6.c_2 references = scope.b;
            if (references == null) {
                references = new n6.c_2(12, scope);
                scope.b = references;
            }
            r3.h_2 refScope = (r3.h_2) references.e;
            // The four references are taken in the order icon, title, description, switch, and
            // each is later paired with exactly one child through r3.g_2.
            r3.b_2 iconRef = refScope.a();
            r3.b_2 titleRef = refScope.a();
            r3.b_2 descriptionRef = refScope.a();
            r3.b_2 switchRef = refScope.a();
            b2.f_2 imageVector = w9.w_2.b;
            // Built only while the static field is null and stored there afterwards, so the path
            // below runs once and later runs reuse that vector.
            if (imageVector == null) {
                b2.e_2 iconBuilder = new b2.e_2("AutoMirrored.Outlined.VolumeUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);

                int i = n0_2.a;
                // A single brush made from o_2.b is used for the whole path.
                h0_2 colorBrush = new h0_2(o_2.b);
                b2.g_2 builder = new b2.g_2(0);
                builder.i(3.0f, 9.0f);
                builder.k(6.0f);
                builder.f(4.0f);
                builder.h(5.0f, 5.0f);
                builder.g(12.0f, 4.0f);
                builder.g(7.0f, 9.0f);
                builder.g(3.0f, 9.0f);
                builder.b();
                builder.i(10.0f, 8.83f);
                builder.k(6.34f);
                builder.g(7.83f, 13.0f);
                builder.g(5.0f, 13.0f);
                builder.k(-2.0f);
                builder.f(2.83f);
                builder.g(10.0f, 8.83f);
                builder.b();
                builder.i(16.5f, 12.0f);
                builder.d(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f);
                builder.k(8.05f);
                builder.d(1.48f, -0.73f, 2.5f, -2.25f, 2.5f, -4.02f);
                builder.b();
                builder.i(14.0f, 3.23f);
                builder.k(2.06f);
                builder.d(2.89f, 0.86f, 5.0f, 3.54f, 5.0f, 6.71f);
                builder.j(-2.11f, 5.85f, -5.0f, 6.71f);
                builder.k(2.06f);
                builder.d(4.01f, -0.91f, 7.0f, -4.49f, 7.0f, -8.77f);
                builder.d(0.0f, -4.28f, -2.99f, -7.86f, -7.0f, -8.77f);
                builder.b();
                b2.e_2.a(iconBuilder, builder.a, 0, colorBrush);
                imageVector = iconBuilder.b();
                w9.w_2.b = imageVector;
            }
            // The icon's description reads the same string resource as the title.
            String iconDescription = o7.b_2.a0(R.string.maximize_volume, composer);
            Object obj2 = composer.L();
            z0_2 empty = n_2.a;
            // constrainStart captures nothing, so it is stored only while the slot read by L()
            // still holds the marker n_2.a, and is reused after that.
            if (obj2 == empty) {
                ConstraintLambda refFunction = ConstraintLambda.constrainStart;
                composer.i0(refFunction);
                obj2 = refFunction;
            }
            Function1 iconConstraints = (Function1) obj2;
            q1_2.b(imageVector, iconDescription, new r3.g_2(iconRef, iconConstraints), 0L, composer, 0, 8);
            String title = o7.b_2.a0(R.string.maximize_volume, composer);
            // The non-short-circuit | makes composer.g run for all three references every time;
            // with || a true result would skip the remaining g calls.
            boolean z = composer.g(descriptionRef) | composer.g(switchRef);
            boolean z1 = z | composer.g(iconRef);
            Object obj3 = composer.L();
            if (z1 || obj3 == empty) {
                // Rebuilt when the description, switch or icon reference reports a change, or when
                // the slot still holds the marker. The trailing argument is 0 here and 1 for the
                // description.
                ChainConstraintLambda chainConstraintLambda = new ChainConstraintLambda(descriptionRef, switchRef, iconRef, 0);
                composer.i0(chainConstraintLambda);
                obj3 = chainConstraintLambda;
            }
            Function1 titleConstraints = (Function1) obj3;
            r3.g_2 layoutScope = new r3.g_2(titleRef, titleConstraints);
            z2_2 typography = q5_2.a;
            // The title uses typography field j; the description below uses field k and a color
            // taken from the m0_2.a value.
            u4_2.b(title, layoutScope, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((p5_2) composer.k(typography)).j, composer, 0, 0, 131068);
            String description = o7.b_2.a0(R.string.maximize_volume_description, composer);
            boolean z2 = composer.g(switchRef) | composer.g(iconRef);
            boolean z3 = z2 | composer.g(titleRef);
            Object obj4 = composer.L();
            // Same rule as the title, but watching the switch, icon and title references instead.
            if (z3 || obj4 == empty) {
                ChainConstraintLambda chainConstraintLambda2 = new ChainConstraintLambda(switchRef, iconRef, titleRef, 1);
                composer.i0(chainConstraintLambda2);
                obj4 = chainConstraintLambda2;
            }
            Function1 descriptionConstraints = (Function1) obj4;
            u4_2.b(description, new r3.g_2(descriptionRef, descriptionConstraints), ((l0_2) composer.k(m0_2.a)).f, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((p5_2) composer.k(typography)).k, composer, 0, 0, 131064);
            Object obj5 = composer.L();
            if (obj5 == empty) {
                ConstraintLambda refFunction_v2 = ConstraintLambda.constrainEnd;
                composer.i0(refFunction_v2);
                obj5 = refFunction_v2;
            }
            Function1 switchConstraints = (Function1) obj5;
            r3.g_2 modifier = new r3.g_2(switchRef, switchConstraints);
            // The switch receives $enabled and $onClick exactly as captured; the row stores
            // neither.
            androidx.compose.material3.a_2.a(this.$enabled, this.$onClick, modifier, false, null, composer, 0, 120);
            composer.q(false);
        }
        return Unit.INSTANCE;
    }
}
