/*
 * Adapts one delegate, target, to several callback interfaces, and kind, fixed by the constructor,
 * says what target holds. Each method casts target to the type it needs, so a call that does not
 * fit the kind fails with ClassCastException. Menu callbacks a, b, f and g share a presenter or a
 * node with a handler. Method c hides a swiped view, and e tracks insets for a CoordinatorLayout.
 * addNode and removeNode wrap an x1_2.
 */
package app.compose;

import android.os.Handler;
import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;

import app.settings.m1_2;
import app.settings.y2_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import n2.x1_2;

public final class DelegatingAdapter
    implements
        s4.h_2,
        l.e1_2,
        k.n_2,
        t4.m_2,
        d7.b_2,
        Scope {

    public final int kind;

    /**
     * Left null by the (int, boolean) constructor, which also drops its value.
     */
    public Object target;

    public DelegatingAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public DelegatingAdapter(int kind) {
        this.kind = kind;
        // Kinds 1, 3, 17 and 29 get their own targets; any other value gets an AtomicInteger at 0.
        switch (kind) {
            case 1 -> {
                target = new SparseIntArray();
                new SparseIntArray();
            }
            case 3 -> {
                target = new n7.f_2();
            }

            case 17 -> {
                target = new o.q_2(null);
            }
            case 29 -> {
                target = new x1_2(n2.f_2.b);
            }

            default -> {
                this.target = new AtomicInteger(0);
            }
        }
    }

    public DelegatingAdapter(TextView text) {
        kind = 19;
        target = new h5.g_2(text);
    }

    public DelegatingAdapter(EditText text) {
        kind = 18;
        target = new s0.k_2(text);
    }

    public DelegatingAdapter(boolean pressed) {
        kind = 9;
        target = new AtomicBoolean(pressed);
    }

    public DelegatingAdapter(long[] keys) {
        kind = 28;
        o.x_2 objectlist;
        if (keys != null) {
            long[] objectarray = Arrays.copyOf(keys, keys.length);
            objectlist = new o.x_2(objectarray.length);
            // i is the current count b, so the keys go after any existing elements.
            int i = objectlist.b;
            if (i < 0) {
                p.a_2.d("");
                throw null;
            }
            else if (objectarray.length != 0) {
                // Grows a only when it is too short, to the larger of the needed size and 1.5
                // times the length; e.g. length 4, count 0 and 10 keys give max(10, 6) = 10.
                int newSize = objectarray.length + i;
                long[] current = objectlist.a;
                if (current.length < newSize) {
                    objectlist.a =
                            Arrays.copyOf(
                                    current,
                                    Math.max(newSize, current.length * 3 / 2));
                }
                long[] arr = objectlist.a;
                int size = objectlist.b;
                if (i != size)
                    w9.j_2.V(arr, arr, (objectarray.length + i), i, size);
                w9.j_2.V(objectarray, arr, i, 0, objectarray.length);
                objectlist.b += objectarray.length;
            }
        }
        else { objectlist = new o.x_2(16); }
        target = objectlist;
    }

    public DelegatingAdapter(int kind, boolean value) {
        this.kind = kind;
    }

    /**
     * For span 1 or more this is rows / span rounded down: rows 5 and span 2 reset at rows 2 and
     * 4, giving 2, and the leftover row is dropped. The greater-than branch and the final check
     * fire only for span 0 or less, where each row counts plus one more, e.g. rows 3 and span 0
     * give 4.
     */
    public static int countFullRows(int rows, int span) {
        int count = 0;
        int current = 0;
        for (int index = 0; index < rows; index++) {
            current = current + 1;
            if (current == span) {
                current = 0;
                count++;
            } else if (current > span) {
                current = 1;
                count++;
            }
        }
        if (current + 1 > span) {
            count++;
        }
        return count;
    }

    /**
     * The j5.e_2 calls bracket the read of holder.f: the context from e, which may be null, goes
     * to h, and j in the finally receives the context, h's result and e's lambda even if getValue
     * throws.
     */
    public static e0.m0_2 composePage(DelegatingAdapter adapter, int index) {
        d0.y_2 holder = (d0.y_2) adapter.target;
        n1.f_2 context = j5.e_2.e();
        ja.c_2 element =
                context != null ? context.e() : null;
        n1.f_2 element1 = j5.e_2.h(context);
        d0.s_2 snapshot;
        try {
            snapshot = ((d0.s_2) holder.f.getValue());
        }
        finally {
            j5.e_2.j(context, element1, element);
        }
        return holder.p.a(index, snapshot.j, holder.d, new b.i0_2(index, snapshot));
    }

    @Override
    public void a(k.i menu, boolean closeAllMenus) {
        // Closing a k.s_2 first calls c(false) on its v.j(); the close then goes to callbacks h
        // when h is set.
        if (menu instanceof k.s_2 view) {
            view.v.j().c(false);
        }
        k.n_2 callbacks = ((l.i) this.target).h;
        if (callbacks != null) {
            callbacks.a(menu, closeAllMenus);
        }
    }

    @Override
    public void b(k.i menu, k.j_2 state) {
        k.f_2 node;
        node = (k.f_2) this.target;
        Handler handler = node.i;
        // Clears every pending message, not only this menu's, even when the menu turns out to be
        // missing from k_3.
        handler.removeCallbacksAndMessages(null);
        ArrayList<k.e_2> list = node.k_3;
        int count = list.size();
        int index = -1;
        for (int i = 0; i < count; i++) {
            k.e_2 entry = list.get(i);
            if (menu == entry.b) {
                index = i;
                break;
            }
        }

        if (index == -1) return;
        int nextIndex = index + 1;
        k.e_2 entry1 = null;
        if (nextIndex < list.size()) entry1 = list.get(nextIndex);
        k.d_2 message = new k.d_2(this, entry1, state, menu);
        // Posts 200 ms ahead with menu as token, carrying the next entry or null, so f can cancel
        // it by menu.
        handler.postAtTime(message, menu, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public boolean c(View contentView) {
        SwipeDismissBehavior swipebehavior;
        boolean isRtl;
        int endEdgeOffset;
        swipebehavior = (SwipeDismissBehavior) this.target;
        if (swipebehavior.r(contentView)) {
            if (contentView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL)
                isRtl = true;
            else isRtl = false;
            int direction = swipebehavior.d;
            // Direction 0 in RTL or direction 1 in LTR moves left; e.g. width 300, direction 1 and
            // LTR give -300, and any other pairing gives +300.
            endEdgeOffset = direction == 0 && isRtl || direction == 1 && !isRtl
                    ? -contentView.getWidth()
                    : contentView.getWidth();
            contentView.offsetLeftAndRight(endEdgeOffset);
            contentView.setAlpha(0);
            return true;
        }
        return false;
    }

    @Override
    public Object collectFlow(ja.e_2 value, p9.f_2 continuation) {
        return ((Scope) this.target).collectFlow(new d5.c_2(value, null, 0), continuation);
    }

    @Override
    public s4.r0_2 e(View v, s4.r0_2 insets) {
        s4.o0_2 stableInsets = insets.a;
        CoordinatorLayout l = (CoordinatorLayout) target;
        boolean isDard;
        // Equal insets skip all work, including the layout request.
        if (!Objects.equals(l.q, insets)) {
            l.q = insets;
            isDard = insets.a() > 0;
            l.r = isDard;
            // Drawing is skipped only when l.r is false and there is no background; isDard is
            // reused to hold that choice.
            if (!(l.r) &&
                    (l.getBackground() == null))
                (isDard) = true;
            else (isDard) = false;
            l.setWillNotDraw(isDard);
            if (!stableInsets.o()) {
                int count = l.getChildCount();
                for (int i = 0; i < count; i++) {
                    View view = l.getChildAt(i);
                    if (view.getFitsSystemWindows()) {
                        e4.d_2 lp = (e4.d_2) view.getLayoutParams();
                        if ((lp.a) != null) {
                            if (stableInsets.o()) {
                                break;
                            }
                        }
                    }
                }
            }
            l.requestLayout();
        }
        return insets;
    }

    @Override
    public void f(k.i menu, MenuItem item) {
        k.f_2 node = (k.f_2) target;

        // Removes only messages with this menu as token, such as the one b posts.
        node.i.removeCallbacksAndMessages(menu);
    }

    @Override
    public boolean g(k.i menu) {
        l.i presenter = (l.i) target;
        // The presenter's own menu f is never reported; other menus are cast to k.s_2 and h
        // decides, with false when h is null.
        if (menu == presenter.f) return false;
        k.s_2 itemView = (k.s_2) (menu);
        // getClass() only throws NullPointerException when w is null.
        itemView.w.getClass();
        k.n_2 callbacks = presenter.h;
        if (callbacks != null) return callbacks.g(menu);

        return false;
    }

    @Override
    public cb.f_2 getContext() {
        return ((Scope) target).getContext();
    }

    public void addNode(n2.h0_2 node) {
        // A node whose J() is false is reported through k2.a_2.b before the add.
        if (node.J()) {} else {
            k2.a_2.b("DepthSortedSet.add called on an unattached node");
        }
        ((x1_2) target).add(node);
    }

    public void flushNodes() {
        ((d1.x_2) target).getClass();
    }

    public y2_2 createDeferred() {
        // When the queue's c() is 1, a g3.k_2 built with true returns at once and nothing is
        // queued; otherwise a value starting at false is returned after a g3.g_2 holding it and
        // this adapter goes to the queue through h.
        f5.j_2 queue = f5.j_2.a();
        if (queue.c() == 1) return new g3.k_2(true);

        m1_2 deferred = d1.c_2.s(Boolean.FALSE);
        queue.h(new g3.g_2(deferred, this));
        return deferred;
    }

    public boolean isSpanEnd(int index) {
        // Indices outside 0 to target.a minus 1 give false, as does an interval without a span
        // function.
        if (index >= 0 && index < ((e0.b1_2) target).a) {
            e0.i interval = ((e0.b1_2) target).g(index);
            ja.c_2 span = ((f0.c_2) interval.c).c;
            // E.g. an interval starting at 10 and index 13 give offset 3 for the span function.
            int i1 = index - interval.a;
            if (span != null) {
                return span.i(i1) == f0.z_2.a;
            }
        }
        return false;
    }

    /**
     * Builds a new map keyed by each entry's a, and each merged h2.t_2 copies the entry and adds
     * three values. With a stored override these are its a, its b converted by density.E and its
     * c; otherwise they are the entry's b, d and false.
     */
    public c.j_2 mapMeasurements(s0.k_2 conversions, o2.v_2 density) {
        o.q_2 overrides = (o.q_2) target;
        List<h2.v_2> keys = (List<h2.v_2>) conversions.e;
        o.q_2 result = new o.q_2(keys.size());
        int n = keys.size();
        for (int i = 0; i < n; i++) {
            long height;
            long weight;
            boolean isPressed;
            h2.v_2 value = keys.get(i);
            h2.u_2 override = (h2.u_2) overrides.b(value.a);
            if (override == null) {
                isPressed = false;
                weight = value.b;
                height = value.d;
            }
            else {
                weight = override.a;
                isPressed = override.c;
                height = density.E(override.b);
            }
            h2.t_2 merged =
                    new h2.t_2(
                            value.a,
                            value.b,
                            value.d,
                            value.e,
                            value.f,
                            weight,
                            height,
                            isPressed,
                            value.g,
                            value.i,
                            value.j,
                            value.k);
            result.e(value.a, merged);
            // Overrides then change in place for the next call: entries with e set store a new
            // h2.u_2 of b, c and e, and all others lose any stored override.
            if (value.e) {
                overrides.e(value.a, new h2.u_2(value.b, value.c, value.e));
            }
            else {
                overrides.f(value.a);
            }

        }
        return new c.j_2(result, conversions);
    }

    public boolean removeNode(n2.h0_2 node) {
        // Same attachment check as addNode; returns what x1_2.remove reports.
        if (node.J()) {} else {
            k2.a_2.b("DepthSortedSet.remove called on an unattached node");
        }
        return ((x1_2) target).remove(node);
    }

    @Override
    public String toString() {
        return switch (kind) {
            // Only kind 29 shows its x1_2's text.
            case 29 -> ((x1_2) target).toString();
            default -> super.toString();
        };
    }
}
