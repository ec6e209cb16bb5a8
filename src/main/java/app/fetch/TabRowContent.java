/*
 * Provides two composable bodies chosen by mode, which only the constructors set. Mode 0 walks a
 * fixed two-entry list of i8.c_2 values. For each entry it passes to h4.b whether the entry's
 * index equals selectedIndex, a cached b9.c_2 holding that index and the content function, and a
 * body built from the entry through l1.i.d. Mode 1 passes the stored screen and its int to
 * j0.d_2.b.
 */
package app.fetch;

import java.util.List;

import y0.h4;

public final class TabRowContent implements ja.e_2 {

    public final int mode;
    public final int selectedIndex;
    public final Object content;

    public TabRowContent(int selectedIndex, ja.c_2 content) {
        mode = 0;
        this.selectedIndex = selectedIndex;
        this.content = content;
    }

    /**
     * In this form selectedIndex holds the third argument rather than a tab index, and it becomes
     * j0.d_2.b's last argument. The middle int is dropped.
     */
    public TabRowContent(p1.p_2 screen, int unused, int flags) {
        mode = 1;
        this.content = screen;
        this.selectedIndex = flags;
    }

    @Override public final Object e(Object composerArg, Object changedArg) {
        return switch (mode) {
            case 0 -> {
                ja.c_2 function1 = (ja.c_2) content;
                d1.s_2 composer = (d1.s_2) composerArg;
                int flags = (Integer) changedArg;
                boolean shouldRecomposeOrKeepResult = composer.O(flags & 1, (flags & 3) != 2);
                if (shouldRecomposeOrKeepResult) {
                    List barItems = w9.j_2.Q(new i8.c_2[] { i8.b_2.e, i8.a_2.e });
                    // tabIndex starts at 0 and grows by one per entry, so with two entries it
                    // takes the values 0 and 1.
                    int tabIndex = 0;
                    for (Object item : barItems) {
                        int next = tabIndex + 1;
                        if (tabIndex < 0) {
                            o7.b_2.c0();
                            throw null;
                        }
                        i8.c_2 tabDef = (i8.c_2) item;
                        // For example, with selectedIndex 1 the first entry gets false and the
                        // second gets true. A selectedIndex outside 0 to 1 leaves both entries
                        // false.
                        boolean isSelected = selectedIndex == tabIndex;
                        // Both g and e run on every pass because | does not short-circuit. If
                        // either returns true, or L gave the d1.n_2.a sentinel, a new b9.c_2 for
                        // this index replaces the stored one.
                        boolean changed = composer.g(function1) | composer.e(tabIndex);
                        Object cachedLambda = composer.L();
                        if (changed || cachedLambda == d1.n_2.a) {
                            cachedLambda = new b9.c_2(tabIndex, 2, function1);
                            composer.i0(cachedLambda);
                        }
                        h4.b(isSelected, (ja.a_2) cachedLambda, null, false,
                                l1.i.d(-126635093, new b0.u1_2(7, tabDef), composer), 0L, 0L, composer, 0x6000);
                        tabIndex = next;
                    }
                } else {
                    composer.R();
                }
                yield v9.w_2.a;
            }
            default -> {
                p1.p_2 screen = (p1.p_2) content;
                d1.s_2 composer = (d1.s_2) composerArg;
                ((Integer) changedArg).getClass();
                j0.d_2.b(screen, composer, d1.c_2.z(1), selectedIndex);
                yield v9.w_2.a;
            }
        };
    }
}
