/*
 * Composable body for one child of an animated content switch. Given the parent transition, this
 * child's target state and a transition spec, it remembers the child's enter and exit transforms.
 * It also builds a layout modifier and marks whether this child is the current target, then passes
 * all of it with the child content to androidx.compose.animation.b_2.a. Each value is cached in a
 * composer slot and rebuilt only when its key changes or the slot is still empty.
 */
package q;

import app.settings.m1_2;
import app.settings.z0_2;

import ja.Function1;
import ja.Function2;
import ja.Function3;

import ka.Intrinsics;

import r.n1_2;
import r.r1_2;

import v9.Unit;

public final class AnimatedChildContent extends ka.Lambda implements Function2 {
    public final r1_2 transition;
    public final Object targetState;
    public final Function1 transitionSpec;
    public final o_2 scope;
    public final n1.p_2 stateList;
    public final l1.d_2 content;

    public AnimatedChildContent(r1_2 transition, Object targetState, Function1 transitionSpec, o_2 scope, n1.p_2 stateList, l1.d_2 content) {
        super(2);
        this.transition = transition;
        this.targetState = targetState;
        this.transitionSpec = transitionSpec;
        this.scope = scope;
        this.stateList = stateList;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        d1.s_2 composer = (d1.s_2) obj;
        int intValue = ((Number) obj2).intValue();
        // composer.O gets bit 0 of the flags and whether the low two bits differ from 2. When it
        // returns false, the group is skipped through R().
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {

            Object remembered = composer.L();
            Function1 transitionSpec = this.transitionSpec;
            o_2 scope = this.scope;
            z0_2 empty = d1.n_2.a;
            // d1.n_2.a marks a slot that was never written, so transitionSpec runs once per child
            // and later recompositions reuse the stored transform.
            if (remembered == empty) {
                remembered = (z_2) transitionSpec.invoke(scope);
                composer.i0(remembered);
            }
            z_2 transform = (z_2) remembered;
            r1_2 transition = this.transition;
            n1_2 segment = transition.f();
            m1_2 currentState = transition.d;
            Object initialState = segment.c();
            Object targetState = this.targetState;
            // composer.h compares this boolean with the one it last recorded, so the exit is
            // rebuilt when the segment's initial state starts or stops matching this target.
            boolean initialChanged = composer.h(Intrinsics.areEqual(initialState, targetState));
            Object rememberedExit = composer.L();
            if (initialChanged || rememberedExit == empty) {
                // A child that is the segment's initial state gets m0_2.b. Any other child gets
                // the exit from a new call to transitionSpec, not from the cached transform.
                rememberedExit = Intrinsics.areEqual(transition.f().c(), targetState) ? m0_2.b : ((z_2) transitionSpec.invoke(scope)).b;
                composer.i0(rememberedExit);
            }
            m0_2 exit = (m0_2) rememberedExit;
            Object rememberedData = composer.L();
            if (rememberedData == empty) {
                // The k_2 is created only once. Its flag is overwritten later in this same pass,
                // so the value passed to the constructor never lasts beyond this pass.
                rememberedData = new k_2(Intrinsics.areEqual(targetState, currentState.getValue()));
                composer.i0(rememberedData);
            }
            k_2 childData = (k_2) rememberedData;
            l0_2 enter = transform.a;
            boolean transformChanged = composer.i(transform);
            Object rememberedMeasure = composer.L();
            // The measure lambda captures the transform, so it is rebuilt whenever a different
            // transform instance is seen.
            if (transformChanged || rememberedMeasure == empty) {
                rememberedMeasure = new ContentMeasureLambda(transform);
                composer.i0(rememberedMeasure);
            }
            Function3 measure = (Function3) rememberedMeasure;
            p1.p_2 layoutModifier = androidx.compose.ui.layout.a_2.b(p1.m_2.a, measure);
            boolean isTarget = Intrinsics.areEqual(targetState, currentState.getValue());
            // Updated on every recomposition: true only while this child's state equals the
            // transition's current state value.
            childData.a.setValue(isTarget);
            // childData is chained after the layout step, so the child's modifier carries the
            // target flag.
            p1.p_2 modifier = layoutModifier.d(childData);
            boolean targetChanged = composer.i(targetState);
            Object rememberedVisible = composer.L();
            if (targetChanged || rememberedVisible == empty) {
                // Visibility function keyed on targetState. A new one is made only when the target
                // changes.
                rememberedVisible = new a5.i0_2(15, targetState);
                composer.i0(rememberedVisible);
            }
            Function1 visible = (Function1) rememberedVisible;
            boolean exitChanged = composer.g(exit);
            Object rememberedFinished = composer.L();
            if (exitChanged || rememberedFinished == empty) {
                // Finished callback keyed on the exit transition. It is rebuilt when composer.g
                // reports a change.
                rememberedFinished = new l2.a0_2(7, exit);
                composer.i0(rememberedFinished);
            }
            Function2 finished = (Function2) rememberedFinished;
            // The child content is wrapped in a composable lambda with a fixed key, so the
            // composer can track it across recompositions.
            l1.d_2 child = l1.i.d(-143346359, new d_2(stateList, targetState, scope, content), composer);
            androidx.compose.animation.b_2.a(this.transition, visible, modifier, enter, exit, finished, child, composer, 12582912);

        } else {
            composer.R();
        }

        return Unit.INSTANCE;
    }
}
