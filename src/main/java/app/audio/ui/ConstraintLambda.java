/*
 * Provides two shared constraint blocks, chosen by id, that attach a child to its parent
 * reference; both link g to the parent's f and e to the parent's d with no margin.
 */
package app.audio.ui;

import ka.k_2;

import v9.w_2;

public final class ConstraintLambda implements ja.c_2 {
    public static final ConstraintLambda constrainStart = new ConstraintLambda(0);
    public static final ConstraintLambda constrainEnd = new ConstraintLambda(1);
    public final int id;

    public ConstraintLambda(int i) {
        this.id = i;
    }

    @Override // ja.c_2
    public final Object i(Object obj) {
        switch (this.id) {
            case 0:
                {
                    r3.a_2 constrainScope = (r3.a_2) obj;
                    k_2.e(constrainScope, "$this$constrainAs");
                    r3.c_2 scope = constrainScope.g;
                    r3.b_2 parent = constrainScope.c;
                    r3.c_2.a(scope, parent.f, 0.0F, 6);
                    // Only id 0 links slot d to the parent's c.
                    r3.c_2.b(constrainScope.d, parent.c, 16);
                    r3.c_2.a(constrainScope.e, parent.d, 0.0F, 6);
                    return w_2.a;
                }
            default:
                {
                    r3.a_2 constrainScope = (r3.a_2) obj;
                    k_2.e(constrainScope, "$this$constrainAs");
                    r3.c_2 scope = constrainScope.g;
                    r3.b_2 parent = constrainScope.c;
                    r3.c_2.a(scope, parent.f, 0.0F, 6);
                    // Id 1 links f to the parent's e instead and records an "hBias" of 1; the
                    // constant bias always passes the NaN check.
                    r3.c_2.b(constrainScope.f, parent.e, 16);
                    r3.c_2.a(constrainScope.e, parent.d, 0.0F, 6);
                    float bias = 1.0F;
                    if (!Float.isNaN(bias)) {
                        constrainScope.b.u("hBias", new v3.e_2(bias));
                    }
                    return w_2.a;
                }
        }
    }
}
