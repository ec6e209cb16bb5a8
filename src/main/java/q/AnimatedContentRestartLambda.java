/*
 * Restart function for the animated content composable. When the composer reruns the group, it
 * calls androidx.compose.animation.a_2.a again with the same captured transition, modifier, spec,
 * alignment, key selector and content.
 */
package q;

import r.r1_2;

import v9.Unit;

public final class AnimatedContentRestartLambda extends ka.Lambda implements ja.Function2 {
    public final r1_2 transition;
    public final p1.p_2 modifier;
    public final ja.Function1 transitionSpec;
    public final p1.d_2 alignment;
    public final ja.Function1 keySelector;
    public final l1.d_2 content;
    public final int changed;

    public AnimatedContentRestartLambda(r1_2 transition, p1.p_2 modifier, ja.Function1 transitionSpec, p1.d_2 alignment, ja.Function1 keySelector, l1.d_2 content, int changed) {
        super(2);
        this.transition = transition;
        this.modifier = modifier;
        this.transitionSpec = transitionSpec;
        this.alignment = alignment;
        this.keySelector = keySelector;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d1.s_2 composer = (d1.s_2) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the captured flags, and the result goes through d1.c_2.z before the
        // call.
        int updated = d1.c_2.z(changed | 1);
        androidx.compose.animation.a_2.a(transition, modifier, transitionSpec, alignment, keySelector, content, composer, updated);

        return Unit.INSTANCE;
    }
}
