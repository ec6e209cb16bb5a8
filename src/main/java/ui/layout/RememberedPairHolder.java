/*
 * Returns the shared EmptyPair for the default arguments; any other pair is held in the composer's
 * remembered slot and rebuilt when an input is flagged changed or the slot holds d1.n_2.a.
 */
package ui.layout;

public abstract class RememberedPairHolder {
    public static final h1_2 EmptyPair = new h1_2(i.a, p1.c_2.m);

    // Returns the shared instance for the default arguments, otherwise a remembered one.
    public static final h1_2 rememberPair(Arrangement arrangement, p1.g_2 alignment, d1.s_2 composer, int changed) {
        if (ka.k_2.a(arrangement, i.a) && ka.k_2.a(alignment, p1.c_2.m)) {
            composer.X(-1073795767);
            composer.q(false);
            return EmptyPair;
        }
        composer.X(-1073744896);
        // changed 4 flags arrangement outright and skips composer.g, while changed 0 lets
        // composer.g compare it; mask 112 does the same for alignment.
        boolean inputsChanged = ((((changed & 14) ^ 6) > 4 && composer.g(arrangement)) || (changed & 6) == 4)
                | ((((changed & 112) ^ 48) > 32 && composer.g(alignment)) || (changed & 48) == 32);
        Object remembered = composer.L();
        if (inputsChanged || remembered == d1.n_2.a) {
            remembered = new h1_2(arrangement, alignment);
            composer.i0(remembered);
        }
        h1_2 rememberedPair = (h1_2) remembered;
        composer.q(false);
        return rememberedPair;
    }
}
