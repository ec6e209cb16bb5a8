/*
 * Lookups for an enter/exit pair, chosen by variant. Variants 0 and 2 take a transition segment
 * and return a spec. Variant 0 reads it from the n0_2 part and variant 2 from the r0_2 part, using
 * enter when b matches (PreEnter, Visible) and exit when b matches (Visible, PostExit). In every
 * other case they fall back to TransitionDefaults.defaultSpec. Variants 1 and 3 take an
 * EnterExitState and return a float for that phase.
 */
package q;

import r.n1_2;

public final class TransitionSpecLambda extends ka.Lambda implements ja.Function1 {
    /**
     * Variants 0 and 2 expect an n1_2 segment. Variant 1 and any other value expect an
     * EnterExitState. A wrong argument type throws ClassCastException.
     */
    public final int variant;
    public final l0_2 enter;
    public final m0_2 exit;

    public TransitionSpecLambda(l0_2 enter, m0_2 exit, int variant) {
        super(1);
        this.variant = variant;
        this.enter = enter;
        this.exit = exit;
    }

    @Override
    public final Object invoke(Object obj) {
        Object target;
        n0_2 fade;
        r.x_2 spec;
        switch (this.variant) {
            case 0:
                n1_2 segment = (n1_2) obj;
                EnterExitState enterExitState = EnterExitState.PreEnter;
                EnterExitState enterExitState2 = EnterExitState.Visible;
                if (segment.b(enterExitState, enterExitState2)) {
                    fade = this.enter.a.a;
                    if (fade != null) {
                        // A missing n0_2 and an n0_2 with a null spec both fall back to
                        // defaultSpec.
                        spec = fade.a;
                    } else {
                        spec = null;
                    }
                    if (spec == null) {
                        spec = TransitionDefaults.defaultSpec;
                    }
                } else if (segment.b(enterExitState2, EnterExitState.PostExit)) {
                    fade = this.exit.a.a;
                    if (fade != null) {
                        spec = fade.a;
                    } else {
                        spec = null;
                    }
                    if (spec == null) {
                        spec = TransitionDefaults.defaultSpec;
                    }
                } else {
                    spec = TransitionDefaults.defaultSpec;
                }
                return spec;
            case 1:
                // Example: PreEnter gives 0 if enter has an n0_2 and 1 if it does not. Visible
                // always gives 1. PostExit gives 0 if exit has one and 1 if it does not.
                int ordinal = ((EnterExitState) obj).ordinal();
                float f = 0.0f;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            if (this.exit.a.a == null) {
                                f = 1.0f;
                            }
                        } else {
                            // The three declared constants can never reach this branch.
                            throw new q6.c_2();
                        }
                    } else {
                        f = 1.0f;
                    }
                } else {
                    if (this.enter.a.a == null) {
                        f = 1.0f;
                    }
                }
                return Float.valueOf(f);
            case 2:
                n1_2 segment2 = (n1_2) obj;
                EnterExitState enterExitState3 = EnterExitState.PreEnter;
                EnterExitState enterExitState4 = EnterExitState.Visible;
                if (segment2.b(enterExitState3, enterExitState4)) {
                    // Unlike variant 0, field c of the r0_2 is returned as it is, with no fallback
                    // if it is null.
                    r0_2 scale = this.enter.a.d;
                    if (scale != null) {
                        target = scale.c;
                    } else {
                        target = TransitionDefaults.defaultSpec;
                    }
                } else if (segment2.b(enterExitState4, EnterExitState.PostExit)) {
                    r0_2 scale2 = this.exit.a.d;
                    if (scale2 != null) {
                        target = scale2.c;
                    } else {
                        target = TransitionDefaults.defaultSpec;
                    }
                } else {
                    target = TransitionDefaults.defaultSpec;
                }
                return target;
            default:
                // Starts at 1, which Visible keeps. PreEnter and PostExit take field a of enter's
                // or exit's r0_2 when it is present. For example, an exit whose a is 0.8 gives 0.8
                // for PostExit.
                int ordinal2 = ((EnterExitState) obj).ordinal();
                float f2 = 1.0f;
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 == 2) {
                            r0_2 scale3 = this.exit.a.d;
                            if (scale3 != null) {
                                f2 = scale3.a;
                            }
                        } else {
                            throw new q6.c_2();
                        }
                    }
                } else {
                    r0_2 scale4 = this.enter.a.d;
                    if (scale4 != null) {
                        f2 = scale4.a;
                    }
                }
                return Float.valueOf(f2);
        }
    }
}
