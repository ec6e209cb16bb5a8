/*
 * Packs many unrelated one-argument callbacks into one class: the constructor fixes kind and a
 * captured object, and i switches on kind, casting the argument and captured to the types that
 * branch expects. Kinds 0 to 27 have their own branches; any other kind falls to default, which
 * copies a w1.g0_2 style onto a w1.d0_2 scope. Most branches return the shared v9.w_2.a value, and
 * kind 21 builds further kind 21 instances to recurse into child nodes.
 */
package app.compose;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.CancellationSignal;
import android.view.MotionEvent;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

import n2.a2_2;
import n2.d2_2;

import o2.m1_2;
import o2.n1_2;
import o2.p1_2;

public final class MultiplexLambda extends ka.l_2 implements ja.c_2 {
    /**
     * Picks the branch in i; in most branches a captured object of the wrong type fails with
     * ClassCastException only when i runs.
     */
    public final int kind;
    public final Object captured;

    public MultiplexLambda(int kind, Object captured) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object i(Object value) {
        switch (this.kind) {
            case 0: {
                // A non-null cause makes stateFlow.d receive a FinalExceptionState carrying it;
                // with a null cause nothing is published.
                Throwable cause = (Throwable) value;
                StateRepository stateRepository = (StateRepository) this.captured;
                if (cause != null) {
                    stateRepository.stateFlow.d(new FinalExceptionState(cause));
                }
                // Only close the connection if it was already created.
                if (stateRepository.connection.e != v9.t_2.a) {
                    ((FileDataStore) stateRepository.connection.getValue()).close();
                }
                return v9.w_2.a;
            }
            case 1: {
                // The event goes to store.g first and then to the optional listener in store.i_2;
                // with no listener only g runs.
                b2.d0_2 event = (b2.d0_2) value;
                b2.c_2 store = (b2.c_2) this.captured;
                store.g(event);
                ja.c_2 listener = store.i_2;
                if (listener != null) {
                    listener.i(event);
                }
                return v9.w_2.a;
            }
            case 2: {
                // The scope argument is unused; the result wraps captured in a new b2.t0_2 with
                // tag 0, as kind 10 does with tag 8.
                d1.k0_2 scope = (d1.k0_2) value;
                d1.w_2 contextAccessor = (d1.w_2) this.captured;
                return new b2.t0_2(0, contextAccessor);
            }
            case 3: {
                MotionEvent motionEvent = (MotionEvent) value;
                ((h2.a0_2) ((h2.z_2) this.captured).h()).i(motionEvent);
                return v9.w_2.a;
            }
            case 4: {
                Throwable cause = (Throwable) value;
                h2.g0_2 owner = (h2.g0_2) this.captured;
                // The pending object gets the cause, which may be null, and is then cleared, so a
                // repeat call only sets f to null again.
                za.h_2 pending = owner.f;
                if (pending != null) {
                    pending.r(cause);
                }
                owner.f = null;
                return v9.w_2.a;
            }
            case 5: {
                n2.a_2 node = (n2.a_2) value;
                n2.i0_2 lines = (n2.i0_2) this.captured;
                // Only nodes whose u() is true contribute lines; any other node returns at once.
                if (node.u()) {
                    if (node.a().b) {
                        node.t();
                    }
                    // Each entry of the node's own map is added with its int value, measured
                    // against node.q().
                    for (Map.Entry entry : (Set<Map.Entry>) node.a().i.entrySet()) {
                        n2.i0_2.a(lines, (l2.a_2) entry.getKey(), ((Number) entry.getValue()).intValue(), node.q());
                    }
                    n2.f1_2 coordinator = node.q().t;
                    ka.k_2.b(coordinator);
                    // Walks the t links from the parent of node.q() up to, but not including, the
                    // q() of the node in lines.a, adding every line each coordinator reports.
                    while (!coordinator.equals(((n2.a_2) lines.a).q())) {
                        for (l2.a_2 line : (Set<l2.a_2>) lines.b(coordinator).keySet()) {
                            n2.i0_2.a(lines, line, lines.c(coordinator, line), coordinator);
                        }
                        coordinator = coordinator.t;
                        ka.k_2.b(coordinator);
                    }
                }
                return v9.w_2.a;
            }
            case 6: {
                p1.n_2 pointerEvent = (p1.n_2) value;
                ((f1.e_2) this.captured).b(pointerEvent);
                return Boolean.TRUE;
            }
            case 7: {
                v2.o_2 wrappedRetainedEntry = (v2.o_2) value;
                return ((o.l_2) this.captured).a(wrappedRetainedEntry.g);
            }
            case 8:
                return o2.i0_2.j((v2.o_2) value, (Resources) this.captured);
            case 9: {
                Configuration newConfig = (Configuration) value;
                d1.e1_2 configurationState = (d1.e1_2) this.captured;
                // Copying gives the state its own Configuration instance, so later changes to the
                // passed object do not reach the stored value.
                Configuration config = new Configuration(newConfig);
                d1.e0_2 local = AndroidCompositionLocals_androidKt.a;
                configurationState.setValue(config);
                return v9.w_2.a;
            }
            case 10: {
                d1.k0_2 scope = (d1.k0_2) value;
                o2.i1_2 menuHost = (o2.i1_2) this.captured;
                return new b2.t0_2(8, menuHost);
            }
            case 11: {
                v9.w_2 unit = v9.w_2.a;
                // m1_2.b is a static flag, so across every kind 11 instance only the first call to
                // win compareAndSet sends unit to captured; later calls just return unit.
                if (m1_2.b.compareAndSet(false, true)) {
                    ((bb.f_2) this.captured).d(unit);
                }
                return unit;
            }
            case 12: {
                y1.d_2 loadState = (y1.d_2) value;
                n1_2 updateHost = (n1_2) this.captured;
                // The builder is fetched even when no callback is set; when one is set, it
                // receives the builder and loadState.G().c.
                w1.n_2 builder = loadState.G().v();
                ja.e_2 callback = updateHost.g;
                if (callback != null) {
                    callback.e(builder, (z1.c_2) loadState.G().c);
                }
                return v9.w_2.a;
            }
            case 13: {
                d3.l_2 autofillId = (d3.l_2) value;
                // Hands the stored root to autofillId.a once and clears b, so a second call for
                // the same id skips this step.
                s0.q_2 root = autofillId.b;
                if (root != null) {
                    autofillId.a(root);
                    autofillId.b = null;
                }
                p1_2 tracker = (p1_2) this.captured;
                f1.e_2 items = tracker.d;
                Object[] content = items.d;
                int count = items.f;
                int index = 0;
                // Linear search over the first count slots of the backing array, leaving -1 when
                // no slot equals autofillId; e.g. with count 3 and a match in slot 1, slot 1 is
                // removed.
                while (true) {
                    if (index >= count) {
                        index = -1;
                        break;
                    }
                    if (ka.k_2.a((d2_2) content[index], autofillId)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    items.k(index);
                }
                // tracker.b.a() runs whenever the list ends up empty, including when nothing
                // matched and it was already empty.
                if (items.f == 0) {
                    tracker.b.a();
                }
                return v9.w_2.a;
            }
            case 14: {
                l3.c_2 focusState = (l3.c_2) value;
                ((n2.h0_2) this.captured).c0(focusState);
                return v9.w_2.a;
            }
            case 15:
                return ka.k_2.a(value, this.captured);
            case 16: {
                r.n_2 levelBuilder = (r.n_2) value;
                // Clamps the components: x to 0..1, y and z to -0.5..0.5, alpha to 0..1; e.g. x
                // 1.3, y -0.7, z 0.2 and alpha -0.1 become 1.0, -0.5, 0.2 and 0.0.
                float x = levelBuilder.b;
                if (x < 0.0F) {
                    x = 0.0F;
                }
                if (x > 1.0F) {
                    x = 1.0F;
                }
                float y = levelBuilder.c;
                if (y < -0.5F) {
                    y = -0.5F;
                }
                if (y > 0.5F) {
                    y = 0.5F;
                }
                float rawZ = levelBuilder.d;
                float z = -0.5F;
                if (!(rawZ < -0.5F)) {
                    z = rawZ;
                }
                float clampedZ = 0.5F;
                if (!(z > 0.5F)) {
                    clampedZ = z;
                }
                float rawAlpha = levelBuilder.a;
                float alpha = 0.0F;
                if (!(rawAlpha < 0.0F)) {
                    alpha = rawAlpha;
                }
                // The clamped values and x1.d_2.x go to w1.c0_2.b, whose result w1.o_2.a converts
                // using captured before boxing.
                long color = w1.o_2.a(w1.c0_2.b(x, y, clampedZ, !(alpha > 1.0F) ? alpha : 1.0F, x1.d_2.x), (x1.c_2) this.captured);
                return new w1.o_2(color);
            }
            case 17: {
                long packed = ((l3.l_2) value).a;
                // The high 32 bits of packed go through the captured function, and the int it
                // returns becomes the high half of offset with a zero low half; e.g. a high half
                // of 5 mapped to 12 gives 12L << 32.
                long offset = (long) ((Number) ((xb.a_2) this.captured).i((int) (packed >> 32))).intValue() << 32 | 0 & 0xffffffffL;
                return new l3.j_2(offset);
            }
            case 18: {
                long packed2 = ((l3.l_2) value).a;
                long offset2 = (long) ((Number) ((xb.a_2) this.captured).i((int) (packed2 >> 32))).intValue() << 32 | 0 & 0xffffffffL;
                return new l3.j_2(offset2);
            }
            case 19: {
                v2.k_2 pictureCanvas = (v2.k_2) value;
                r3.m_2 platformCanvas = (r3.m_2) this.captured;
                v2.w_2 key = r3.o_2.b;
                ra.e_2 property = r3.o_2.a[0];
                key.a(pictureCanvas, platformCanvas);
                return v9.w_2.a;
            }
            case 20: {
                w1.d0_2 receiver = (w1.d0_2) value;
                w3.k_2 style = (w3.k_2) this.captured;
                // NaN marks an unset style value and each set value is copied to receiver; if
                // either d or e is set, a missing one defaults to 0.5, e.g. d NaN and e 0.2 pass
                // 0.5 and 0.2.
                if (!Float.isNaN(style.d) || !Float.isNaN(style.e)) {
                    receiver.r(w1.c0_2.h(Float.isNaN(style.d) ? 0.5f : style.d, !Float.isNaN(style.e) ? style.e : 0.5f));
                }
                if (!Float.isNaN(style.f)) {
                    receiver.f(style.f);
                }
                if (!Float.isNaN(style.g)) {
                    receiver.g(style.g);
                }
                if (!Float.isNaN(style.h)) {
                    receiver.i(style.h);
                }
                if (!Float.isNaN(style.i)) {
                    receiver.s(style.i);
                }
                if (!Float.isNaN(style.j)) {
                    receiver.t(style.j);
                }
                if (!Float.isNaN(style.k)) {
                    receiver.m(style.k);
                }
                // The l and m pair works the same way with a default of 1.0; when both are NaN
                // neither j nor k is called.
                if (!Float.isNaN(style.l) || !Float.isNaN(style.m)) {
                    receiver.j(Float.isNaN(style.l) ? 1.0f : style.l);
                    receiver.k(Float.isNaN(style.m) ? 1.0f : style.m);
                }
                if (!Float.isNaN(style.n)) {
                    receiver.a(style.n);
                }
                return v9.w_2.a;
            }
            case 21: {
                a2_2 dispatchForNode = a2_2.ContinueTraversal;
                s1.d_2 next = (s1.d_2) value;
                // A node whose d.q_3 is false has its subtree skipped. Otherwise its child, when
                // present, is visited by a fresh kind 21 instance, and n2.f_2.C walks on from that
                // child only if the child returned ContinueTraversal.
                if (!next.d.q_3) {
                    dispatchForNode = a2_2.SkipSubtreeAndContinueTraversal;
                } else {
                    s1.d_2 child = next.s;
                    if (child != null) {
                        n6.c_2 target = (n6.c_2) this.captured;
                        MultiplexLambda visitor = new MultiplexLambda(21, target);
                        if (visitor.i(child) == dispatchForNode) {
                            n2.f_2.C(child, visitor);
                        }
                    }
                    // s and r are cleared on every visited node whose d.q_3 is true, with or
                    // without a child.
                    next.s = null;
                    next.r = null;
                }
                return dispatchForNode;
            }
            case 22: {
                n2.j0_2 node = (n2.j0_2) value;
                y.f1_2 owner = (y.f1_2) this.captured;
                // owner.i sees the node before node.a() runs on it.
                owner.i(node);
                node.a();
                return v9.w_2.a;
            }
            case 23: {
                w1.d0_2 scope = (w1.d0_2) value;
                ShadowGraphicsLayerElement element = (ShadowGraphicsLayerElement) this.captured;
                float elevation = element.a;
                // Elevation scales scope.b(): e.g. element.a 4 with b() returning 2.5 passes 10 to
                // m.
                scope.m(scope.b() * elevation);
                scope.p(element.b);
                scope.e(element.c);
                scope.c(element.d);
                scope.q(element.e);
                return v9.w_2.a;
            }
            case 24: {
                Throwable th2 = (Throwable) value;
                // Only a non-null throwable cancels the signal; a null one leaves it untouched.
                if (th2 != null) {
                    ((CancellationSignal) this.captured).cancel();
                }
                return v9.w_2.a;
            }
            case 25:
                v2.v_2.f((v2.k_2) value, ((v2.h_2) this.captured).a);
                return v9.w_2.a;
            case 26:
                v2.v_2.c((v2.k_2) value, (String) this.captured);
                return v9.w_2.a;
            case 27: {
                ((List) value).add((Float) ((e0.w0) this.captured).a());
                return true;
            }
            default: {
                w1.d0_2 scope = (w1.d0_2) value;
                w1.g0_2 style2 = (w1.g0_2) this.captured;
                // s, t, f, g and i are always set to 0 whatever the style holds; the other values
                // come from style2.
                scope.j(style2.r);
                scope.k(style2.s);
                scope.a(style2.t);
                scope.s(0.0f);
                scope.t(0.0f);
                scope.m(style2.u);
                scope.f(0.0f);
                scope.g(0.0f);
                scope.i(0.0f);
                float f8 = style2.v;
                // The 0x800 bit of d is set only when p changes; e.g. p and v both 1.5 leave d and
                // p as they were.
                if (scope.p != f8) {
                    scope.d |= 0x800;
                    scope.p = f8;
                }
                scope.r(style2.w);
                scope.p(style2.x);
                scope.e(style2.y);
                scope.c(style2.z);
                scope.q(style2.A);
                int i3 = style2.B;
                // Likewise the 0x80000 bit is set only when w differs from B.
                if (scope.w != i3) {
                    scope.d |= 0x80000;
                    scope.w = i3;
                }
                return v9.w_2.a;
            }
        }
    }
}
