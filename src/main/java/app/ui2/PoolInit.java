/*
 * Constructs one q0_2 with argument 0 when the class is first initialized, and keeps no reference
 * to it.
 */
package app.ui2;

import o.q0_2;

public final class PoolInit {
    static {
        new q0_2(0);
    }
}
