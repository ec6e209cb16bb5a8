/*
 * Supplies constraint blocks for two chained children and a completion callback, chosen by id.
 * Cases 0 and 1 link slots of the receiver to the references captured at construction and to the
 * parent reference c. The default case clears a holder and then updates a shared counter.
 */
package app.audio.ui;

import java.util.concurrent.atomic.AtomicInteger;

import ka.k_2;
import ka.t_2;

import v9.w_2;

public final class ChainConstraintLambda implements ja.c_2 {
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;

    public ChainConstraintLambda(Object obj, Object obj2, Object obj3, int i) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // ja.c_2
    public final Object i(Object obj) {
        switch (this.id) {
            case 0: {
                r3.a_2 constrainScope = (r3.a_2) obj;
                k_2.e(constrainScope, "$this$constrainAs");
                // Slot g links to the first reference's d with no margin, f and d to the second's
                // c and the third's e, and e to the parent's d with margin 16. Case 1 mirrors
                // this, with the margin of 16 on g instead.
                r3.c_2.a(constrainScope.g, ((r3.b_2) this.first).d, 0.0f, 6);
                r3.c_2.b(constrainScope.f, ((r3.b_2) this.second).c, 16);
                r3.c_2.b(constrainScope.d, ((r3.b_2) this.third).e, 16);
                r3.c_2.a(constrainScope.e, constrainScope.c.d, 16.0f, 4);
                float f9 = 0.0f;
                // The bias is the constant 0, so this check always passes and a zero "hBias" is
                // recorded.
                if (!Float.isNaN(f9)) {
                    constrainScope.b.u("hBias", new v3.e_2(f9));
                }
                constrainScope.a(new r3.k_2("preferWrap"));
                return w_2.a;
            }
            case 1: {
                r3.a_2 constrainScope = (r3.a_2) obj;
                k_2.e(constrainScope, "$this$constrainAs");
                r3.c_2.a(constrainScope.g, constrainScope.c.f, 16.0f, 4);
                r3.c_2.b(constrainScope.f, ((r3.b_2) this.first).c, 16);
                r3.c_2.b(constrainScope.d, ((r3.b_2) this.second).e, 16);
                r3.c_2.a(constrainScope.e, ((r3.b_2) this.third).f, 0.0f, 6);
                float f10 = 0.0f;
                if (!Float.isNaN(f10)) {
                    constrainScope.b.u("hBias", new v3.e_2(f10));
                }
                constrainScope.a(new r3.k_2("preferWrap"));
                return w_2.a;
            }
            default: {
                Throwable $this$onCompletion = (Throwable) obj;
                d1.e_2 holder = (d1.e_2) this.first;
                // The holder's two fields are cleared before the counter is updated.
                holder.a = null;
                holder.b = null;
                setState((d1.f_2) this.second, (t_2) this.third);
                return w_2.a;
            }
        }
    }

    // Decrements the counter only while its bits 27..30 still match the expected value.
    private static void setState(d1.f_2 owner, t_2 expected) {
        AtomicInteger counter = owner.g;
        int expectedValue = expected.d;
        int current;
        do {
            current = counter.get();
        } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == expectedValue ? current - 1 : current));
    }
}
