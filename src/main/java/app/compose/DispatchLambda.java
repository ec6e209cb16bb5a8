/*
 * i casts arg0, target and argument to the types its kind expects, so an instance must be built
 * with values that match its kind or i throws ClassCastException. The bodies cover failing queued
 * updates, touch-dispatch state, writing alignment lines and rectangles into a set, registering
 * component callbacks and completion cleanup. Others handle forward-focus lookup, lifecycle-bound
 * content, node updates, placeable placement and an indexed lookup. Most return v9.w_2.a; kinds 3,
 * 4, 5 and 12 return new objects, kind 9 returns a Boolean, and the default returns dispatch.i's
 * result or an x5.e_2.
 */
package app.compose;

import android.content.Context;
import android.graphics.Rect;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import b0.p1_2;

import app.settings.o1_2;
import app.settings.y2_2;

import java.util.concurrent.CancellationException;

import l2.w1_2;
import l2.x1_2;
import l2.y1_2;

import n2.d2_2;

import o2.s2_2;
import o2.t2_2;

/**
 * Single-argument lambda whose body is selected by {@code kind}.
 */
public final class DispatchLambda
        extends ka.l_2
        implements ja.c_2 {

    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchLambda(int kind, Object value, Object argument) {
        super(1);
        this.kind = kind;
        this.target = value;
        this.argument = argument;
    }

    @Override
    public final Object i(Object arg0) {
        switch (kind) {
            // Reports the throwable to the handler and passes it to source.k with false, then
            // drains source.
            case 0 -> {
                Throwable throwable = (Throwable) arg0;
                ErrorHandler handler =
                        (ErrorHandler) target;
                handler.i(throwable);
                bb.f_2 source =
                        (bb.f_2) ((DispatchHost) argument).settings;
                source.k((throwable), false);
                Object notified;
                // Each message that bb.m_2.a yields has its deferred given the cause through W,
                // with a CancellationException used instead when the throwable is null; the loop
                // ends at the first null.
                do {
                    Object obj = bb.m_2.a(source.n());
                    if (obj != null) {
                        za.h1_2 deferred =
                                ((UpdateMessage) obj).deferred;
                        Throwable cause = throwable == null
                                ? new CancellationException(
                                        "DataStore scope was cancelled before updateData could complete")
                                : throwable;
                        deferred.W(new za.q_2(cause, false));
                        notified = v9.w_2.a;
                    }
                    else {
                        notified = null;
                    }
                } while (notified != null);

                return v9.w_2.a;
            }
            case 1 -> {
                MotionEvent it = (MotionEvent) arg0;
                h2.z_2 debug =
                        (h2.z_2) argument;
                // Only a masked action of 0, ACTION_DOWN, sets dispatchState from the handler's
                // Boolean; later events still reach the handler but leave the state alone.
                if (it.getActionMasked() == 0) {
                    ((DispatchHost) target).dispatchState =
                            ((Boolean) ((h2.a0_2) debug.h()).i(it)).booleanValue() ? h2.y_2.Dispatching : h2.y_2.NotDispatching;
                }
                else {
                    ((h2.a0_2) debug.h()).i(it);
                }
                return v9.w_2.a;
            }
            case 2 -> {
                n2.m0_2 set = (n2.m0_2) arg0;
                l2.i1_2 state =
                        ((l2.i1_2) target);
                // Nothing is written while state.r.i.g() is 0 or less.
                if (state.r.i.g() > 0) {
                    long packed = set.a().H();
                    o.g0_2 globalPositions =
                            ((l2.q_2) argument).h;
                    // Width sits in the high 32 bits and height in the low 32; e.g.
                    // 0x00000064000000C8 gives width 100 and height 200.
                    int width = (int) (packed >> 32);
                    int height = (int) (packed & 0xffffffffL);
                    for (w1_2 alignmentLine : androidx.compose.ui.layout.b_2.b) {
                        y1_2 lineProperties =
                                (y1_2) globalPositions.g(alignmentLine);
                        x1_2 line = (x1_2) alignmentLine;
                        androidx.compose.ui.layout.b_2.a(set,
                                line.c,
                                lineProperties.h,
                                width,
                                height);
                        // While b holds true, lines f and g also get j and k; lines c and d always
                        // get h and i.
                        if ((Boolean) lineProperties.b.getValue()) {
                            androidx.compose.ui.layout.b_2.a(set,
                                    (lineProperties.f),
                                    lineProperties.j,
                                    width,
                                    height);
                            androidx.compose.ui.layout.b_2.a(set,
                                    (lineProperties.g),
                                    lineProperties.k,
                                    width,
                                    height);
                        }
                        androidx.compose.ui.layout.b_2.a(set,
                                (line.d),
                                lineProperties.i,
                                width,
                                height);
                    }
                    // Rect edges use the constraint at the same index i in state.r.k, so k needs
                    // at least as many items as j.
                    if (state.r.j.h()) {
                        o.c0_2 rects = state.r.j;
                        Object[] elements = rects.a;
                        int size = rects.b;
                        for (int i = 0; i < size; i++) {
                            y2_2 positionedRect =
                                    (d1.e1_2) elements[i];
                            l2.p_2 alignmentLineConstraints =
                                    (l2.p_2) state.r.k.get(i);
                            Rect value = (Rect) positionedRect.getValue();
                            set.c(alignmentLineConstraints.b(), value.left);
                            set.c(alignmentLineConstraints.d(), value.top);
                            set.c(alignmentLineConstraints.c(), value.right);
                            set.c(alignmentLineConstraints.a(), value.bottom);
                        }
                    }
                }
                return v9.w_2.a;
            }
            case 3 -> {
                d1.k0_2 scope =
                        (d1.k0_2) arg0;
                Context context = (Context) target;
                Context appContext = context.getApplicationContext();
                o2.k0_2 listener = (o2.k0_2) argument;
                // Registers on the application context, not the given one, and returns a p1_2
                // tagged 3 that holds the original context and listener.
                appContext.registerComponentCallbacks(listener);
                return new p1_2(3,context,listener);
            }
            case 4 -> {
                d1.k0_2 scope =
                        (d1.k0_2) arg0;
                Context context = (Context) target;
                Context appContext = context.getApplicationContext();
                o2.l0_2 listener = (o2.l0_2) argument;
                // Same as kind 3 for an o2.l0_2 listener, tagged 4.
                appContext.registerComponentCallbacks(listener);
                return new p1_2(4,context,listener);
            }
            case 5 -> {
                za.w_2 scope =
                        (za.w_2) arg0;
                s0.p_2 cache =
                        (s0.p_2) target;
                o2.n0_2 items =
                        (o2.n0_2) argument;
                // Pairs cache with a kind-12 SingleTargetLambda over items.
                return new o2.p1_2(cache, new SingleTargetLambda(12,items));
            }
            case 6 -> {
                Throwable e =
                        (Throwable) arg0;
                o2.p1_2 merged =
                        ((o2.p1_2) target);
                // Under lock merged.c, e is set first. Then each entry whose get() gives a holder
                // with a cache b passes b to holder.a and has b cleared, and g() empties the pool.
                synchronized (merged.c) {
                    merged.e = true;
                    f1.e_2 pool = merged.d;

                    Object[] elements = pool.d;
                    int size = pool.f;
                    for (int i = 0; i < size; i++) {
                        d3.l_2 holder = (d3.l_2) ((d2_2) elements[i]).get();
                        if (holder != null) {
                            s0.q_2 cache = holder.b;
                            if (cache != null) {
                                holder.a(cache);
                                holder.b = null;
                            }
                        }
                    }

                    merged.d.g();
                }

                // Outside the lock, the session's b is set to null and a.h() runs.
                d3.v_2 session = ((o2.n0_2) argument).e;
                session.b.set(null);
                session.a.h();
                return v9.w_2.a;
            }
            case 7 -> {
                Throwable itExc = (Throwable) arg0;
                o2.r0_2 watcher =
                        ((o2.r0_2) target);
                o2.s0_2 callback =
                        (o2.s0_2) argument;
                // The callback leaves watcher.j only while watcher.h is held.
                synchronized (watcher.h) {
                    watcher.j.remove(callback);
                }
                return v9.w_2.a;
            }
            case 8 -> {
                Throwable itExc = (Throwable) arg0;
                ((Choreographer) ((o1_2) target).e).removeFrameCallback((o2.s0_2) argument);
                return v9.w_2.a;
            }
            case 9 -> {
                View candidate = (View) arg0;
                View self = (View) target;
                // The id comes from the first candidate only and stays fixed while the search
                // climbs.
                int focusId = candidate.getNextFocusForwardId();
                o2.t_2 matcher =
                        new o2.t_2(focusId, 1);
                View result = null;
                View current = null;
                // Searches the candidate's subtree, passing the child just left as current, and
                // climbs one parent at a time until a match, self or a non-View parent; the result
                // is true only when the match is argument.
                while (true) {
                    result = o2.i0_2.o(candidate, matcher, current);
                    if (result == null && candidate != self) {
                        ViewParent parent = candidate.getParent();
                        if (parent instanceof View p) {
                            current = candidate;
                            candidate = p;
                        }
                        else {
                            break;
                        }

                    }
                    else break;
                }
                return result == ((View) argument);
            }
            case 10 -> {
                o2.m_2 lifecycleOwner =
                        (o2.m_2) arg0;
                ja.e_2 block =
                        (ja.e_2) argument;
                t2_2 strategy =
                        (t2_2) target;

                // Once strategy.f is set, nothing changes.
                if (strategy.f) return v9.w_2.a;

                androidx.lifecycle.w_2 registry = lifecycleOwner.a.g();
                strategy.h = block;
                // The first call keeps the registry in g and registers strategy with it through a.
                // Later calls hand an l1.d_2 wrapping s2_2 to e.c only while the state is at least
                // CREATED; below that, only h changes.
                if (strategy.g == null) {
                    strategy.g = registry;
                    registry.a(strategy);
                }
                else if ((registry.c.compareTo(androidx.lifecycle.p_2.CREATED) >= 0)) {
                    d1.a0_2 e1 = strategy.e;

                    s2_2 init = new s2_2(strategy, block, 1);
                    e1.c(new l1.d_2(1330788943, true, init));
                }
                return v9.w_2.a;
            }
            case 11 -> {
                p1.p_2 node = (p1.p_2) arg0;
                n2.h0_2 host =
                        (n2.h0_2) target;
                // Combines node with argument through d and sets the result on host through g0.
                host.g0(node.d((p1.p_2) argument));
                return v9.w_2.a;
            }
            case 12 -> {
                d1.k0_2 scope =
                        (d1.k0_2) arg0;
                p3.v_2 popup =
                        (p3.v_2) target;
                popup.setPositionProvider((p3.x_2)argument);
                // The position provider is set before m() runs, and a fresh p3.h_2 is returned.
                popup.m();
                return new p3.h_2();
            }
            case 13 -> {
                l2.b1_2 set = (l2.b1_2) arg0;
                l2.c1_2 placeable =
                        (l2.c1_2) target;
                q.z_2 state =
                        (q.z_2) argument;
                float g = state.c.g();
                long packed = 0;
                l2.b1_2.a(set, (placeable));
                // packed is 0, so both halves of the first value are 0; state.c's value is passed
                // as the float.
                placeable.g0(l3.j_2.c(packed & 0xffffffffL | packed << 32, placeable.h), g, null);
                return v9.w_2.a;
            }
            case 14 -> {
                l2.b1_2 set = (l2.b1_2) arg0;
                l2.c1_2 placeable =
                        (l2.c1_2) (target);
                w1.k_2 layer =
                        (w1.k_2) argument;
                // Places at 0, 0 with the layer's r; kind 15 does the same with config.C.
                l2.b1_2.p(set, placeable, 0, 0, layer.r, 4);
                return v9.w_2.a;
            }
            case 15 -> {
                l2.b1_2 set = (l2.b1_2) arg0;
                l2.c1_2 placeable =
                        (l2.c1_2) target;
                w1.g0_2 config =
                        (w1.g0_2) argument;
                l2.b1_2.p(set, placeable, 0, 0, config.C, 4);
                return v9.w_2.a;
            }
            default -> {
                // arg0 indexes the snapshot read from argument.c; a null item yields an x5.e_2 for
                // that index instead of calling dispatch.i.
                int index = ((Number) arg0).intValue();

                d8.h0_2 dispatch = (d8.h0_2) target;
                w5.j_2 snapshot = (w5.j_2) ((x5.b_2) argument).c.getValue();
                Object content = snapshot.get(index);

                if (content != null) return dispatch.i(content);
                else return new x5.e_2(index);
            }
        }
    }
}
