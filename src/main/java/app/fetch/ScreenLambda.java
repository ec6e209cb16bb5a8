/*
 * Passes its stored j3_2 value, together with the composer, to y0.v_2.l whenever composer.O
 * accepts the call's flags, and calls composer.R otherwise. Every branch returns v9.w_2.a.
 */
package app.fetch;

import y0.j3_2;
import y0.v_2;

public final class ScreenLambda implements ja.e_2 {
    public final int variant;
    public final j3_2 data;

    public ScreenLambda(j3_2 data, int variant) {
        this.variant = variant;
        this.data = data;
    }

    @Override // ja.e_2
    public final Object e(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        v9.w_2 result = v9.w_2.a;
        // All three branches are identical, so the variant stored at construction does not change
        // what a call does.
        switch (this.variant) {
            case 0: {
                d1.s_2 composer = (d1.s_2) obj;
                // The flags come from obj2. Bit 0 goes to composer.O directly, and the second
                // argument is true unless the low two bits equal 2, as they do for 2 or 6.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    v_2.l(this.data, null, null, composer, 0);
                } else {
                    composer.R();
                }
                return result;
            }
            case 1: {
                d1.s_2 composer = (d1.s_2) obj;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    v_2.l(this.data, null, null, composer, 0);
                } else {
                    composer.R();
                }
                return result;
            }
            default: {
                d1.s_2 composer = (d1.s_2) obj;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    v_2.l(this.data, null, null, composer, 0);
                } else {
                    composer.R();
                }
                return result;
            }
        }
    }
}
