/*
 * Measures a group of child layouts by building a constraint tree from their parent data, solving
 * it, and reporting the solved size with a placement block. b first points the measurer at a fresh
 * placeables map. It turns the incoming constraints into width and height specs on the parent
 * reference. It then either reuses the references from an earlier pass or rebuilds them and
 * re-attaches every widget and helper to the root. The measurer, layout spec and two state holders
 * are shared with the composable that creates this policy, so the same objects carry cached ids
 * and references from one measure pass to the next.
 */
package app.audio.ui;

import app.settings.e1_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import ka.k_2;

import l2.o0_2;
import l2.p0_2;
import l2.q0_2;
import l2.r0_2;

import n1.s_2;

import o2.d2_2;

import r3.j_2;
import r3.m_2;
import r3.n_2;

import v9.w_2;

public final class AudioMeasurePolicy implements p0_2 {
    public final e1_2 anchorState;
    public final m_2 constraintSet;
    public final j_2 layoutSpec;
    public final e1_2 offsetState;

    public AudioMeasurePolicy(e1_2 anchorState, m_2 constraintSet, j_2 layoutSpec, e1_2 offsetState) {
        super();
        this.anchorState = anchorState;
        this.constraintSet = constraintSet;
        this.layoutSpec = layoutSpec;
        this.offsetState = offsetState;
    }

    @Override // l2.p0_2
    public final q0_2 b(r0_2 scope, List list, long constraints) {
        LinkedHashMap placeables = new LinkedHashMap<>();
        // The value is discarded; only the read itself has any effect here.
        this.anchorState.getValue();
        l3.m_2 layoutDirection = scope.getLayoutDirection();
        m_2 measurer = constraintSet;
        z3.e_2 root = measurer.a;
        n_2 state = measurer.e;
        // measurer.b and the placement block built at the end share this one map instance.
        measurer.b = placeables;
        long size;
        if (list.isEmpty()) {
            // With no children the size packs k(constraints) as width in the upper 32 bits and
            // j(constraints) as height in the lower 32 bits. The mask keeps a negative height from
            // spreading sign bits into the width. For example, 100 and 40 give (100L << 32) | 40,
            // which unpacks back to 100 and 40 at the return.
            size = (long) l3.a_2.k(constraints) << 32 | l3.a_2.j(constraints) & 0xffffffffL;
        } else {
            boolean fixedWidth = l3.a_2.g(constraints);
            String wrap = w3.f_2.i;
            w3.f_2 width;
            // When g reports true the width spec is fixed to i(constraints). Otherwise it is a
            // wrap spec whose field a takes k(constraints) only when that value is not negative.
            // The height spec below follows the same rule with f, h and j.
            if (fixedWidth) {
                width = w3.f_2.b(l3.a_2.i(constraints));
            } else {
                width = new w3.f_2(wrap);
                int minWidth = l3.a_2.k(constraints);
                if (minWidth >= 0) {
                    width.a = minWidth;
                }
            }
            w3.b_2 parent = state.f;
            HashMap helpers = state.d;
            HashMap references = state.c;
            parent.d0 = width;
            w3.f_2 height;
            if (l3.a_2.f(constraints)) {
                height = w3.f_2.b(l3.a_2.h(constraints));
            } else {
                height = new w3.f_2(wrap);
                int minHeight = l3.a_2.j(constraints);
                if (minHeight >= 0) {
                    height.a = minHeight;
                }
            }
            parent.e0 = height;
            // Width is applied with argument 0 and height with 1; both are applied again after
            // root.r0 is cleared during a rebuild.
            parent.d0.a(root, 0);
            parent.e0.a(root, 1);
            state.l = constraints;
            // True for every layout direction except Rtl.
            state.b = !(layoutDirection == l3.m_2.Rtl);
            // Empties the map just attached and the measurer's two other collections, so nothing
            // carries over from the previous pass.
            measurer.b.clear();
            measurer.c.clear();
            measurer.d.clear();
            j_2 spec = this.layoutSpec;
            ArrayList cachedIds = spec.i;
            build: {
                // Reuse the previous constraints when the children's layout ids have not changed.
                if (!spec.g && list.size() == cachedIds.size()) {
                    int count = list.size();
                    int index = 0;
                    while (true) {
                        if (index >= count) {
                            // Every id matched, so only o4.a_2.h runs against the existing
                            // references and the rebuild below is skipped.
                            o4.a_2.h(state, list);
                            break build;
                        }
                        Object parentData = ((o0_2) list.get(index)).k();
                        if (!k_2.a(parentData instanceof r3.f_2 ? (r3.f_2) parentData : null, cachedIds.get(index))) {
                            // The first mismatching id ends the scan and falls through to the full
                            // rebuild.
                            break;
                        }
                        index++;
                    }
                }
                // Each old reference's widget gets A() before the map is cleared. Key 0 is then
                // mapped back to the parent reference, so it survives every rebuild.
                for (Object key : references.keySet()) {
                    ((w3.h_2) references.get(key)).c().A();
                }
                references.clear();
                references.put(0, parent);
                helpers.clear();
                state.e.clear();
                state.h.clear();
                state.j = true;
                // spec.i is the id list checked at the top of this block. It is emptied before the
                // apply block runs, so an old list cannot satisfy the next check unless this pass
                // refills it.
                spec.i.clear();
                s_2 observer = spec.f;
                r3.i onCommit = spec.h;
                d2_2 apply = new d2_2(list, spec, state, 1);
                // Runs the apply block, which holds the children, spec and state, through the
                // observer with onCommit.
                observer.d(w_2.a, onCommit, apply);
                // Clearing g lets the next measure pass take the reuse path when the ids still
                // match.
                spec.g = false;
                o4.a_2.h(state, list);
                // root.r0 is emptied before the loops below hand widgets to root.Q, and the parent
                // specs are applied again on the cleared root.
                root.r0.clear();
                parent.d0.a(root, 0);
                parent.e0.a(root, 1);
                // Binds each helper that has a widget to the reference under the same key,
                // creating that reference through state.b when the key has none.
                for (Object key : helpers.keySet()) {
                    z3.i helperWidget = ((w3.g_2) helpers.get(key)).t();
                    if (helperWidget != null) {
                        w3.h_2 reference = (w3.h_2) references.get(key);
                        if (reference == null) {
                            reference = state.b(key);
                        }
                        reference.b(helperWidget);
                    }
                }
                // Same binding for references whose d() is a helper, skipping the parent.
                for (Object key : references.keySet()) {
                    w3.h_2 reference = (w3.h_2) references.get(key);
                    if (reference != parent && reference.d() instanceof w3.g_2) {
                        z3.i helperWidget = ((w3.g_2) reference.d()).t();
                        if (helperWidget != null) {
                            w3.h_2 target = (w3.h_2) references.get(key);
                            if (target == null) {
                                target = state.b(key);
                            }
                            target.b(helperWidget);
                        }
                    }
                }
                // Every reference except the parent gets its key as i0, has U set to null and is
                // passed to root.Q. The parent reference is bound to root itself instead, so root
                // is never handed to its own Q.
                for (Object key : references.keySet()) {
                    w3.h_2 reference = (w3.h_2) references.get(key);
                    if (reference != parent) {
                        z3.d_2 widget = reference.c();
                        widget.i0 = reference.getKey().toString();
                        widget.U = null;
                        if (reference.d() instanceof x3.g_2) {
                            reference.a();
                        }
                        root.Q(widget);
                        continue;
                    }
                    reference.b(root);
                }
                // Adds the widget of each listed id to the helper's widget, then calls a() on the
                // helper whether or not it had a widget.
                for (Object key : helpers.keySet()) {
                    w3.g_2 helper = (w3.g_2) helpers.get(key);
                    if (helper.t() != null) {
                        ArrayList ids = helper.m0;
                        int count = ids.size();
                        int index = 0;
                        while (index < count) {
                            Object id = ids.get(index);
                            index++;
                            w3.h_2 reference = (w3.h_2) references.get(id);
                            helper.t().Q(reference.c());
                        }
                        helper.a();
                        continue;
                    }
                    helper.a();
                }
                // For helpers reached through references, an id with no entry falls back to the id
                // itself when it is a reference. Otherwise a message goes to standard output and
                // that id is skipped.
                for (Object key : references.keySet()) {
                    w3.h_2 reference = (w3.h_2) references.get(key);
                    if (reference != parent && reference.d() instanceof w3.g_2) {
                        w3.g_2 helper = (w3.g_2) reference.d();
                        z3.i helperWidget = helper.t();
                        if (helperWidget != null) {
                            ArrayList ids = helper.m0;
                            int count = ids.size();
                            int index = 0;
                            while (index < count) {
                                Object id = ids.get(index);
                                index++;
                                w3.h_2 target = (w3.h_2) references.get(id);
                                if (target != null) {
                                    helperWidget.Q(target.c());
                                } else if (id instanceof w3.h_2) {
                                    helperWidget.Q(((w3.h_2) id).c());
                                } else {
                                    System.out.println("couldn't find reference for " + id);
                                }
                            }
                            reference.a();
                        }
                    }
                }
                // Last pass: a() runs on every reference, and the key string is copied into
                // widget.k when both widget and key are non-null.
                for (Object key : references.keySet()) {
                    w3.h_2 reference = (w3.h_2) references.get(key);
                    reference.a();
                    z3.d_2 widget = reference.c();
                    if (widget != null && key != null) {
                        widget.k = key.toString();
                    }
                }
            }
            // The root is given i(constraints) and h(constraints), then solved through V with its
            // E0 value. The packed result is root.o() as width and root.l() as height.
            root.N(l3.a_2.i(constraints));
            root.I(l3.a_2.h(constraints));
            root.s0.g0(root);
            root.E0 = 257;
            s3.c_2.q = root.X(512);
            z3.e_2 measuredRoot = measurer.a;
            measuredRoot.V(measuredRoot.E0, 0, 0, 0, 0, 0, 0);
            size = (long) root.o() << 32 | root.l() & 0xffffffffL;
        }
        // Read and discarded, as with anchorState at the start.
        offsetState.getValue();
        o3.e_2 placement = new o3.e_2(measurer, list, placeables, 4);
        // Unpacks the width from the upper 32 bits and the height from the lower 32 bits.
        return scope.h((int) (size >> 32), (int) (size & 0xffffffffL), w9.s_2.d, placement);
    }
}
