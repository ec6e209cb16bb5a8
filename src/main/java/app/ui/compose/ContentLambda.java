/*
 * Composable content lambda whose body depends on kind. Kind 0 forwards the content to e0_2.c.
 * Kind 1, kind 2, kind 3 and any other kind each emit one layout node and then run the content
 * inside it. Each node-emitting branch follows the same order: skip check, measure policy, key
 * hash, local map, materialized modifier, node creation, property writes, content. Kind 1 builds
 * its policy with b0.q_2.a and calls the content with a scope object. Kind 2 sizes its modifier
 * from a packed size. Kind 3 and the default branch run identical code.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.FillElement;

import app.settings.t1_2;

import y0.l1_2;

public final class ContentLambda implements ja.e_2 {
    public final l1.d_2 content;
    public final int kind;

    // This form ignores the int argument and always builds kind 0.
    public ContentLambda(l1.d_2 content, int ignoredKind) {
        this.kind = 0;
        this.content = content;
    }

    /**
     * The byte argument only tells this overload apart from the two-int one, and it is not stored;
     * here kind is kept as given.
     */
    public ContentLambda(l1.d_2 content, int kind, byte marker) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        p1.m_2 modifier = p1.m_2.a;
        v9.w_2 unit = v9.w_2.a;
        int kind = this.kind;
        l1.d_2 content = this.content;
        d1.s_2 composer = (d1.s_2) composerArg;
        Integer changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                // In kind 0 the changed argument is never read, and the helper always gets the
                // fixed value from d1.c_2.z(7).
                e0_2.c(content, composer, d1.c_2.z(7));
                break;
            case 1:
                int flags1 = changed.intValue();
                // O decides from the low bits of changed whether the body must run. When it
                // returns false, R is called instead and no node work happens.
                if (composer.O(flags1 & 1, (flags1 & 3) != 2)) {
                    b0.s_2 columnPolicy = b0.q_2.a(b0.i.c, p1.c_2.p, composer, 0);
                    // Long.hashCode folds the high and low halves of T with XOR, so T =
                    // 0x1_0000_0002 gives 1 ^ 2 = 3.
                    int hashCode1 = Long.hashCode(composer.T);
                    t1_2 localMap1 = composer.m();
                    p1.p_2 materialized1 = p1.a_2.c(composer, modifier);
                    n2.k_2.c.getClass();
                    n2.i nodeFactory1 = n2.j_2.b;
                    composer.b0();
                    // When S is set, a new node is built from the factory; otherwise l0 is called
                    // in its place. The factory therefore runs only on the S path.
                    if (composer.S) {
                        composer.l(nodeFactory1);
                    } else {
                        composer.l0();
                    }
                    d1.c_2.w(composer, n2.j_2.f, columnPolicy);
                    d1.c_2.w(composer, n2.j_2.e, localMap1);
                    n2.h_2 keyHashSetter1 = n2.j_2.g;
                    // The key hash is written only when S is set or the hash already stored
                    // differs. A rerun with an equal hash skips the setter.
                    if (composer.S || !ka.k_2.a(composer.L(), Integer.valueOf(hashCode1))) {
                        a4.h_2.u(hashCode1, composer, hashCode1, keyHashSetter1);
                    }
                    // The modifier is set last, after the policy, the local map and the key hash,
                    // in the same order as in every other node branch.
                    d1.c_2.w(composer, n2.j_2.d, materialized1);
                    b0.t_2 columnScope = b0.t_2.a;
                    // The content receives the scope object and the fixed flag value 6, and
                    // q(true) then ends the node group that this branch opened.
                    Integer contentFlags = 6;
                    content.d(columnScope, composer, contentFlags);
                    composer.q(true);
                } else {
                    composer.R();
                }
                break;
            case 2:
                int flags2 = changed.intValue();
                if (composer.O(flags2 & 1, (flags2 & 3) != 2)) {
                    // The size comes packed in one long. l3.h_2.b and l3.h_2.a read its two
                    // halves, which go to c_2.j as the modifier's dimensions.
                    long size = l1_2.a();
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    p1.p_2 sizedModifier = androidx.compose.foundation.layout.c_2.j(modifier, l3.h_2.b(size), l3.h_2.a(size));
                    l2.p0_2 boxPolicy2 = b0.m_2.d(p1.c_2.h, false);
                    int hashCode2 = Long.hashCode(composer.T);
                    t1_2 localMap2 = composer.m();
                    p1.p_2 materialized2 = p1.a_2.c(composer, sizedModifier);
                    n2.k_2.c.getClass();
                    n2.i nodeFactory2 = n2.j_2.b;
                    composer.b0();
                    if (composer.S) {
                        composer.l(nodeFactory2);
                    } else {
                        composer.l0();
                    }
                    d1.c_2.w(composer, n2.j_2.f, boxPolicy2);
                    d1.c_2.w(composer, n2.j_2.e, localMap2);
                    n2.h_2 keyHashSetter2 = n2.j_2.g;
                    if (composer.S || !ka.k_2.a(composer.L(), Integer.valueOf(hashCode2))) {
                        a4.h_2.u(hashCode2, composer, hashCode2, keyHashSetter2);
                    }
                    d1.c_2.w(composer, n2.j_2.d, materialized2);
                    // Kinds 2, 3 and the default branch have no q(true) call of their own. The
                    // content goes through a4.h_2.v with a 0 flag and true.
                    a4.h_2.v(0, composer, content, true);
                } else {
                    composer.R();
                }
                break;
            case 3:
                int flags3 = changed.intValue();
                if (composer.O(flags3 & 1, (flags3 & 3) != 2)) {
                    l2.p0_2 boxPolicy3 = b0.m_2.d(p1.c_2.d, false);
                    int hashCode3 = Long.hashCode(composer.T);
                    t1_2 localMap3 = composer.m();
                    p1.p_2 materialized3 = p1.a_2.c(composer, modifier);
                    n2.k_2.c.getClass();
                    n2.i nodeFactory3 = n2.j_2.b;
                    composer.b0();
                    if (composer.S) {
                        composer.l(nodeFactory3);
                    } else {
                        composer.l0();
                    }
                    d1.c_2.w(composer, n2.j_2.f, boxPolicy3);
                    d1.c_2.w(composer, n2.j_2.e, localMap3);
                    n2.h_2 keyHashSetter3 = n2.j_2.g;
                    if (composer.S || !ka.k_2.a(composer.L(), Integer.valueOf(hashCode3))) {
                        a4.h_2.u(hashCode3, composer, hashCode3, keyHashSetter3);
                    }
                    d1.c_2.w(composer, n2.j_2.d, materialized3);
                    a4.h_2.v(0, composer, content, true);
                } else {
                    composer.R();
                }
                break;
            default:
                int flags4 = changed.intValue();
                if (composer.O(flags4 & 1, (flags4 & 3) != 2)) {
                    l2.p0_2 boxPolicy4 = b0.m_2.d(p1.c_2.d, false);
                    int hashCode4 = Long.hashCode(composer.T);
                    t1_2 localMap4 = composer.m();
                    p1.p_2 materialized4 = p1.a_2.c(composer, modifier);
                    n2.k_2.c.getClass();
                    n2.i nodeFactory4 = n2.j_2.b;
                    composer.b0();
                    if (composer.S) {
                        composer.l(nodeFactory4);
                    } else {
                        composer.l0();
                    }
                    d1.c_2.w(composer, n2.j_2.f, boxPolicy4);
                    d1.c_2.w(composer, n2.j_2.e, localMap4);
                    n2.h_2 keyHashSetter4 = n2.j_2.g;
                    if (composer.S || !ka.k_2.a(composer.L(), Integer.valueOf(hashCode4))) {
                        a4.h_2.u(hashCode4, composer, hashCode4, keyHashSetter4);
                    }
                    d1.c_2.w(composer, n2.j_2.d, materialized4);
                    a4.h_2.v(0, composer, content, true);
                } else {
                    composer.R();
                }
                break;
        }
        // Every branch, including the skipped paths, returns the same shared unit value.
        return unit;
    }
}
