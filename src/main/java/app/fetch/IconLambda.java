/*
 * Passes one stored string to one of three calls chosen by variant, across nine branches. Each
 * call of e reads an int from its second argument and runs the branch's body only when composer.O
 * accepts that int's low bits; otherwise it calls composer.R. Variants 0, 1 and 7 first build a
 * vector path once, store it in a static field and pass it with the text to q1_2.b. Variant 3
 * passes o1.j_2.E() to that same call instead, and the rest pass the text to u4_2.b. Every branch
 * returns v9.w_2.a.
 */
package app.fetch;

import b2.e_2;
import b2.f_2;
import b2.g_2;
import b2.n0_2;

import o4.a_2;

import o7.b_2;

import w1.h0_2;
import w1.o_2;

import y0.q1_2;
import y0.u4_2;

public final class IconLambda implements ja.e_2 {
    public final int variant;
    public final String text;

    /**
     * The constructor takes the text first and the variant second, the reverse of the field order.
     * A swapped call still fails to compile only because String and int differ.
     */
    public IconLambda(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override // ja.e_2
    public final Object e(Object obj, Object obj2) {
        // obj2 must be an Integer. A null throws NullPointerException on unboxing, and any other
        // type throws ClassCastException. Its two lowest bits drive the test that every branch
        // repeats.
        int intValue = ((Integer) obj2).intValue();
        // The same value comes back from every branch, so a caller can't tell the variants apart
        // by the result.
        v9.w_2 result = v9.w_2.a;
        int variant = this.variant;
        String text = this.text;
        switch (variant) {
            case 0: {
                d1.s_2 composer = (d1.s_2) obj;
                // Example: intValue 2 passes 0 and false to composer.O, while 3 passes 1 and true.
                // 6 also gives false, since 6 & 3 is 2. Every later branch repeats this test with
                // the same arguments.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // b_2.c is a static field, so one built value serves all IconLambda instances
                    // and calls. In this class only variant 0 reads or writes it.
                    f_2 icon = b_2.c;
                    // Build the icon on first use and cache it.
                    if (icon == null) {
                        // The builder gets the name string and the four 24.0 values; the path
                        // below supplies everything else that is drawn into it.
                        e_2 builder = new e_2("Outlined.ImportExport", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = n0_2.a;
                        h0_2 fill = new h0_2(o_2.b);
                        // Two groups of calls follow, each ended by path.b(). The first begins
                        // with path.i(9, 3) and the second with path.i(16, 17.01).
                        g_2 path = new g_2(0);
                        path.i(9.0f, 3.0f);
                        path.g(5.0f, 6.99f);
                        path.f(3.0f);
                        path.g(8.0f, 14.0f);
                        path.f(2.0f);
                        path.g(10.0f, 6.99f);
                        path.f(3.0f);
                        path.g(9.0f, 3.0f);
                        path.b();
                        path.i(16.0f, 17.01f);
                        path.g(16.0f, 10.0f);
                        path.f(-2.0f);
                        path.k(7.01f);
                        path.f(-3.0f);
                        path.g(15.0f, 21.0f);
                        path.h(4.0f, -3.99f);
                        path.f(-3.0f);
                        path.b();
                        // The path's data reaches the builder here, before builder.b() is called,
                        // and only b()'s result is kept. An edit to these path calls therefore
                        // takes effect only while the static field is still null.
                        e_2.a(builder, path.a, 0, fill);
                        f_2 built = builder.b();
                        // Storing before use means later variant 0 calls find a non-null value and
                        // skip the whole build.
                        b_2.c = built;
                        icon = built;
                    }
                    // Variants 1 and 7 make this same call with their own cached value, and
                    // variant 3 with o1.j_2.E(). Among those four, only the first argument
                    // differs.
                    q1_2.b(icon, text, null, 0L, composer, 0, 12);
                } else {
                    // Reached when composer.O returns false. Nothing is done with the text, and
                    // the method still returns the shared result.
                    composer.R();
                }
                return result;
            }
            case 1: {
                d1.s_2 composer = (d1.s_2) obj;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // b_2.d caches this variant's value apart from b_2.c, so building one never
                    // fills the other.
                    f_2 icon = b_2.d;
                    // Build the icon on first use and cache it.
                    if (icon == null) {
                        e_2 builder = new e_2("Outlined.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = n0_2.a;
                        h0_2 fill = new h0_2(o_2.b);
                        // Four groups follow, each ended by path.b(). They begin with path.i at
                        // (19.43, 12.98), (17.45, 11.27), (12, 8) and (12, 14).
                        g_2 path = new g_2(0);
                        path.i(19.43f, 12.98f);
                        path.d(0.04f, -0.32f, 0.07f, -0.64f, 0.07f, -0.98f);
                        path.d(0.0f, -0.34f, -0.03f, -0.66f, -0.07f, -0.98f);
                        path.h(2.11f, -1.65f);
                        path.d(0.19f, -0.15f, 0.24f, -0.42f, 0.12f, -0.64f);
                        path.h(-2.0f, -3.46f);
                        path.d(-0.09f, -0.16f, -0.26f, -0.25f, -0.44f, -0.25f);
                        path.d(-0.06f, 0.0f, -0.12f, 0.01f, -0.17f, 0.03f);
                        path.h(-2.49f, 1.0f);
                        path.d(-0.52f, -0.4f, -1.08f, -0.73f, -1.69f, -0.98f);
                        path.h(-0.38f, -2.65f);
                        path.c(14.46f, 2.18f, 14.25f, 2.0f, 14.0f, 2.0f);
                        path.f(-4.0f);
                        path.d(-0.25f, 0.0f, -0.46f, 0.18f, -0.49f, 0.42f);
                        path.h(-0.38f, 2.65f);
                        path.d(-0.61f, 0.25f, -1.17f, 0.59f, -1.69f, 0.98f);
                        path.h(-2.49f, -1.0f);
                        path.d(-0.06f, -0.02f, -0.12f, -0.03f, -0.18f, -0.03f);
                        path.d(-0.17f, 0.0f, -0.34f, 0.09f, -0.43f, 0.25f);
                        path.h(-2.0f, 3.46f);
                        path.d(-0.13f, 0.22f, -0.07f, 0.49f, 0.12f, 0.64f);
                        path.h(2.11f, 1.65f);
                        path.d(-0.04f, 0.32f, -0.07f, 0.65f, -0.07f, 0.98f);
                        path.d(0.0f, 0.33f, 0.03f, 0.66f, 0.07f, 0.98f);
                        path.h(-2.11f, 1.65f);
                        path.d(-0.19f, 0.15f, -0.24f, 0.42f, -0.12f, 0.64f);
                        path.h(2.0f, 3.46f);
                        path.d(0.09f, 0.16f, 0.26f, 0.25f, 0.44f, 0.25f);
                        path.d(0.06f, 0.0f, 0.12f, -0.01f, 0.17f, -0.03f);
                        path.h(2.49f, -1.0f);
                        path.d(0.52f, 0.4f, 1.08f, 0.73f, 1.69f, 0.98f);
                        path.h(0.38f, 2.65f);
                        path.d(0.03f, 0.24f, 0.24f, 0.42f, 0.49f, 0.42f);
                        path.f(4.0f);
                        path.d(0.25f, 0.0f, 0.46f, -0.18f, 0.49f, -0.42f);
                        path.h(0.38f, -2.65f);
                        path.d(0.61f, -0.25f, 1.17f, -0.59f, 1.69f, -0.98f);
                        path.h(2.49f, 1.0f);
                        path.d(0.06f, 0.02f, 0.12f, 0.03f, 0.18f, 0.03f);
                        path.d(0.17f, 0.0f, 0.34f, -0.09f, 0.43f, -0.25f);
                        path.h(2.0f, -3.46f);
                        path.d(0.12f, -0.22f, 0.07f, -0.49f, -0.12f, -0.64f);
                        path.h(-2.11f, -1.65f);
                        path.b();
                        path.i(17.45f, 11.27f);
                        path.d(0.04f, 0.31f, 0.05f, 0.52f, 0.05f, 0.73f);
                        path.d(0.0f, 0.21f, -0.02f, 0.43f, -0.05f, 0.73f);
                        path.h(-0.14f, 1.13f);
                        path.h(0.89f, 0.7f);
                        path.h(1.08f, 0.84f);
                        path.h(-0.7f, 1.21f);
                        path.h(-1.27f, -0.51f);
                        path.h(-1.04f, -0.42f);
                        path.h(-0.9f, 0.68f);
                        path.d(-0.43f, 0.32f, -0.84f, 0.56f, -1.25f, 0.73f);
                        path.h(-1.06f, 0.43f);
                        path.h(-0.16f, 1.13f);
                        path.h(-0.2f, 1.35f);
                        path.f(-1.4f);
                        path.h(-0.19f, -1.35f);
                        path.h(-0.16f, -1.13f);
                        path.h(-1.06f, -0.43f);
                        path.d(-0.43f, -0.18f, -0.83f, -0.41f, -1.23f, -0.71f);
                        path.h(-0.91f, -0.7f);
                        path.h(-1.06f, 0.43f);
                        path.h(-1.27f, 0.51f);
                        path.h(-0.7f, -1.21f);
                        path.h(1.08f, -0.84f);
                        path.h(0.89f, -0.7f);
                        path.h(-0.14f, -1.13f);
                        path.d(-0.03f, -0.31f, -0.05f, -0.54f, -0.05f, -0.74f);
                        path.j(0.02f, -0.43f, 0.05f, -0.73f);
                        path.h(0.14f, -1.13f);
                        path.h(-0.89f, -0.7f);
                        path.h(-1.08f, -0.84f);
                        path.h(0.7f, -1.21f);
                        path.h(1.27f, 0.51f);
                        path.h(1.04f, 0.42f);
                        path.h(0.9f, -0.68f);
                        path.d(0.43f, -0.32f, 0.84f, -0.56f, 1.25f, -0.73f);
                        path.h(1.06f, -0.43f);
                        path.h(0.16f, -1.13f);
                        path.h(0.2f, -1.35f);
                        path.f(1.39f);
                        path.h(0.19f, 1.35f);
                        path.h(0.16f, 1.13f);
                        path.h(1.06f, 0.43f);
                        path.d(0.43f, 0.18f, 0.83f, 0.41f, 1.23f, 0.71f);
                        path.h(0.91f, 0.7f);
                        path.h(1.06f, -0.43f);
                        path.h(1.27f, -0.51f);
                        path.h(0.7f, 1.21f);
                        path.h(-1.07f, 0.85f);
                        path.h(-0.89f, 0.7f);
                        path.h(0.14f, 1.13f);
                        path.b();
                        path.i(12.0f, 8.0f);
                        path.d(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                        path.j(1.79f, 4.0f, 4.0f, 4.0f);
                        path.j(4.0f, -1.79f, 4.0f, -4.0f);
                        path.j(-1.79f, -4.0f, -4.0f, -4.0f);
                        path.b();
                        path.i(12.0f, 14.0f);
                        path.d(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                        path.j(0.9f, -2.0f, 2.0f, -2.0f);
                        path.j(2.0f, 0.9f, 2.0f, 2.0f);
                        path.j(-0.9f, 2.0f, -2.0f, 2.0f);
                        path.b();
                        // All four groups go to the builder as one path sharing the same fill.
                        e_2.a(builder, path.a, 0, fill);
                        f_2 built = builder.b();
                        b_2.d = built;
                        icon = built;
                    }
                    q1_2.b(icon, text, null, 0L, composer, 0, 12);
                } else {
                    composer.R();
                }
                return result;
            }
            case 2: {
                d1.s_2 composer = (d1.s_2) obj;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // Variants 2, 4, 5 and 6 make exactly this call, so they give the same output
                    // for the same text. Only the default branch changes the int arguments.
                    u4_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return result;
            }
            case 3: {
                d1.s_2 composer = (d1.s_2) obj;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // Unlike variants 0, 1 and 7, nothing is cached here: o1.j_2.E() is called
                    // again on every pass through this branch.
                    q1_2.b(o1.j_2.E(), text, null, 0L, composer, 0, 12);
                } else {
                    composer.R();
                }
                return result;
            }
            case 4: {
                d1.s_2 composer = (d1.s_2) obj;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    u4_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return result;
            }
            case 5: {
                d1.s_2 composer = (d1.s_2) obj;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    u4_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return result;
            }
            case 6: {
                d1.s_2 composer = (d1.s_2) obj;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    u4_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return result;
            }
            case 7: {
                d1.s_2 composer = (d1.s_2) obj;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // This variant caches in o4.a_2.f rather than in b_2, a static field separate
                    // from the two above.
                    f_2 icon = a_2.f;
                    // Build the icon on first use and cache it.
                    if (icon == null) {
                        e_2 builder = new e_2("Outlined.SettingsBackupRestore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = n0_2.a;
                        h0_2 fill = new h0_2(o_2.b);
                        // Two groups follow, each ended by path.b(). They begin with path.i at
                        // (14, 12) and (12, 3).
                        g_2 path = new g_2(0);
                        path.i(14.0f, 12.0f);
                        path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.j(-2.0f, 0.9f, -2.0f, 2.0f);
                        path.j(0.9f, 2.0f, 2.0f, 2.0f);
                        path.j(2.0f, -0.9f, 2.0f, -2.0f);
                        path.b();
                        path.i(12.0f, 3.0f);
                        path.d(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                        path.g(0.0f, 12.0f);
                        path.h(4.0f, 4.0f);
                        path.h(4.0f, -4.0f);
                        path.g(5.0f, 12.0f);
                        path.d(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
                        path.j(7.0f, 3.13f, 7.0f, 7.0f);
                        path.j(-3.13f, 7.0f, -7.0f, 7.0f);
                        path.d(-1.51f, 0.0f, -2.91f, -0.49f, -4.06f, -1.3f);
                        path.h(-1.42f, 1.44f);
                        path.c(8.04f, 20.3f, 9.94f, 21.0f, 12.0f, 21.0f);
                        path.d(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
                        path.j(-4.03f, -9.0f, -9.0f, -9.0f);
                        path.b();
                        e_2.a(builder, path.a, 0, fill);
                        f_2 built = builder.b();
                        a_2.f = built;
                        icon = built;
                    }
                    q1_2.b(icon, text, null, 0L, composer, 0, 12);
                } else {
                    composer.R();
                }
                return result;
            }
            default: {
                d1.s_2 composer = (d1.s_2) obj;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // This is the same call as variants 2, 4, 5 and 6 except for the ints. It
                    // passes 2 and 1 where they pass 0 and 0, and 24960 and 241662 as the last two
                    // where they pass 0 and 262142. Any variant not matched above, negatives
                    // included, lands here.
                    u4_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                } else {
                    composer.R();
                }
                return result;
            }
        }
    }
}
