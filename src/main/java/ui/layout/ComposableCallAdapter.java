/*
 * Holds up to five arguments, a changed-flags value and a selector, and replays one fixed
 * composable call when e is invoked. e casts obj to the composer d1.s_2 and derives the flags from
 * changedFlags. It then forwards the stored slots to the target chosen by selector, in the order
 * that target's parameter list needs. The two six-argument constructors fix the selector at 2 and
 * 4 and spread their parameters over the five slots, while the seven-argument one takes the
 * selector directly. Each branch returns v9.w_2.a.
 */
package ui.layout;

import y0.b3_2;
import y0.i5_2;
import y0.p5_2;
import y0.x1_2;

/**
 * Calls one of several composable functions again with the stored arguments;
 * {@code selector} picks the function.
 */
public final class ComposableCallAdapter implements ja.e_2 {
    public final int changedFlags;
    public final Object first;
    public final Object fifth;
    public final Object fourth;
    /**
     * Values 0 to 3 pick their own case; every other value, including the 4 set by the last
     * constructor, runs the default branch.
     */
    public final int selector;
    public final Object second;
    public final Object third;

    public ComposableCallAdapter(Object first, Object second, Object third, Object fourth, Object fifth, int changedFlags, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    @Override // ja.e_2
    public final Object e(Object obj, Object obj2) {
        switch (this.selector) {
            case 0: {
                p1.p_2 modifier = (p1.p_2) this.first;
                Arrangement arrangement = (Arrangement) this.second;
                h_2 verticalArrangement = (h_2) this.third;
                m0_2 options = (m0_2) this.fourth;
                l1.d_2 content = (l1.d_2) this.fifth;
                // obj must be the composer, and obj2 must be an Integer whose value is unboxed and
                // dropped, so null or another type fails here before the call.
                d1.s_2 composer = (d1.s_2) obj;
                ((Integer) obj2).intValue();
                // The low bit is forced on before d1.c_2.z runs, so a changedFlags of 6 is passed
                // in as 7.
                int flags = d1.c_2.z(this.changedFlags | 1);
                c_2.a(modifier, arrangement, verticalArrangement, options, content, composer, flags);
                break;
            }
            case 1: {
                r.r1_2 state = (r.r1_2) this.first;
                r.p1_2 spec = (r.p1_2) this.second;
                r.x_2 content = (r.x_2) this.fifth;
                d1.s_2 composer = (d1.s_2) obj;
                ((Integer) obj2).intValue();
                int flags = d1.c_2.z(this.changedFlags | 1);
                // The third and fourth slots go through uncast, so any object stored there reaches
                // r.u1_2.a unchanged.
                r.u1_2.a(state, spec, this.third, this.fourth, content, composer, flags);
                break;
            }
            case 2: {
                String label = (String) this.second;
                x.c_2 config = (x.c_2) this.third;
                p1.p_2 modifier = (p1.p_2) this.first;
                ja.f_2 content = (ja.f_2) this.fourth;
                ja.a_2 onAction = (ja.a_2) this.fifth;
                d1.s_2 composer = (d1.s_2) obj;
                ((Integer) obj2).intValue();
                int flags = d1.c_2.z(this.changedFlags | 1);
                x.g_2.c(label, config, modifier, content, onAction, composer, flags);
                break;
            }
            case 3: {
                y0.l0_2 colorScheme = (y0.l0_2) this.first;
                x1_2 scheme = (x1_2) this.second;
                b3_2 shapes = (b3_2) this.third;
                p5_2 typography = (p5_2) this.fourth;
                l1.d_2 content = (l1.d_2) this.fifth;
                d1.s_2 composer = (d1.s_2) obj;
                ((Integer) obj2).intValue();
                int flags = d1.c_2.z(this.changedFlags | 1);
                y0.u1_2.a(colorScheme, scheme, shapes, typography, content, composer, flags);
                break;
            }
            default: {
                p3.x_2 state = (p3.x_2) this.second;
                l1.d_2 topContent = (l1.d_2) this.fifth;
                i5_2 colors = (i5_2) this.third;
                p1.p_2 modifier = (p1.p_2) this.first;
                l1.d_2 content = (l1.d_2) this.fourth;
                d1.s_2 composer = (d1.s_2) obj;
                ((Integer) obj2).intValue();
                int flags = d1.c_2.z(this.changedFlags | 1);
                // The slots are read in the order second, fifth, third, first, fourth, matching
                // where the last constructor stored state, topContent, colors, modifier and
                // content.
                o7.b_2.a(state, topContent, colors, modifier, content, composer, flags);
                break;
            }
        }
        return v9.w_2.a;
    }

    /**
     * Fixes selector 2 and stores label in second and modifier in first, because case 2 reads them
     * back from those slots.
     */
    public ComposableCallAdapter(String label, x.c_2 config, p1.p_2 modifier, ja.f_2 content, ja.a_2 onAction, int changedFlags) {
        this.selector = 2;
        this.second = label;
        this.third = config;
        this.first = modifier;
        this.fourth = content;
        this.fifth = onAction;
        this.changedFlags = changedFlags;
    }

    public ComposableCallAdapter(p3.x_2 state, l1.d_2 topContent, i5_2 colors, p1.p_2 modifier, l1.d_2 content, int changedFlags) {
        this.selector = 4;
        this.second = state;
        this.fifth = topContent;
        this.third = colors;
        this.first = modifier;
        this.fourth = content;
        this.changedFlags = changedFlags;
    }
}
