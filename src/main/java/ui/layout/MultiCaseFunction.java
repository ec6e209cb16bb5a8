/*
 * Wraps thirty behaviours behind one single-argument call: i switches on selector, casts captured
 * and the argument to the types that branch needs, and acts on them. Selectors 0 to 28 have their
 * own branches, and every other value falls to the default, which restores a navigation controller
 * from a Bundle. The only state held here is the two final fields, so every change is made to
 * objects reached through captured or the argument. Many branches return v9.w_2.a, while the
 * others return a computed Float, Boolean, String, new wrapper object or controller. Case 23
 * expects captured to be another instance and calls its i for each visited node.
 */
package ui.layout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.settings.b2_2;
import app.settings.e2_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * One-argument function whose behaviour is chosen by {@code selector}; {@code captured} is the value it works on.
 */
public final class MultiCaseFunction implements ja.c_2 {
    public final int selector;
    public final Object captured;

    public MultiCaseFunction(int selector, Object captured) {
        this.selector = selector;
        this.captured = captured;
    }

    @Override // ja.c_2
    public final Object i(Object obj) {
        switch (this.selector) {
            case 0: {
                f1.e_2 vector = (f1.e_2) this.captured;
                // Only indices below vector.f are visited, so any slots of d past that count are
                // never touched.
                Object[] items = vector.d;
                int size = vector.f;
                for (int index = 0; index < size; index++) {
                    ((l2.q0_2) items[index]).b();
                }
                return v9.w_2.a;
            }
            case 1:
                ((a4.g_2) this.captured).h = (m6.a_2) obj;
                return v9.w_2.a;
            case 2: {
                c3.e_2 resolver = (c3.e_2) this.captured;
                c3.q_2 request = (c3.q_2) obj;
                c3.k_2 weight = request.b;
                int style = request.c;
                int synthesis = request.d;
                Object cacheKey = request.e;
                // A copy of the request with its first component set to null and the other four
                // kept is resolved, and only the d field of the result is returned.
                return resolver.a(new c3.q_2(null, weight, style, synthesis, cacheKey)).d;
            }
            case 3: {
                d0.y_2 state = (d0.y_2) this.captured;
                // The input is negated here and negated again on return, so this branch works in
                // the opposite sign to its caller.
                float delta = -((Float) obj).floatValue();
                // Movement toward a side the state reports as unavailable (c() for negative, a()
                // for positive) is zeroed, and that zeroed delta is what gets returned.
                if (delta < 0.0f && !state.c() || delta > 0.0f && !state.a()) {
                    delta = 0.0f;
                } else {
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        a0.b_2.c("entered drag with non-zero pending scroll");
                    }
                    state.d = true;
                    // Fractions accumulate in state.h across calls; with h at 0.2 and an input of
                    // -0.4, delta is 0.4 and the sum 0.6 crosses the 0.5 threshold.
                    float sum = state.h + delta;
                    state.h = sum;
                    // At or below 0.5 the sum just stays in h and the whole input is returned: h
                    // at 0.1 and an input of -0.3 stores 0.4 and returns -0.3.
                    if (Math.abs(sum) > 0.5f) {
                        float pending = state.h;
                        // Math.round turns the 0.6 from the example into 1, the step handed to f.
                        int rounded = Math.round(pending);
                        d0.s_2 target = ((d0.s_2) state.f.getValue()).f(rounded, !state.b);
                        if (target != null) {
                            d0.s_2 previous = state.c;
                            // An earlier value held in state.c must accept the same step too; if
                            // its f yields null, target is cleared and the step falls to the else
                            // branch.
                            if (previous != null) {
                                d0.s_2 moved = previous.f(rounded, true);
                                if (moved != null) {
                                    state.c = moved;
                                } else {
                                    target = null;
                                }
                            }
                        }
                        if (target != null) {
                            state.f(target, state.b, true);
                            state.v.setValue(v9.w_2.a);
                            state.h(pending - state.h, target);
                        } else {
                            // Without a target, the job in state.k, when present, gets l() before
                            // h is called with the current g().
                            n2.h0_2 job = state.k;
                            if (job != null) {
                                job.l();
                            }
                            state.h(pending - state.h, state.g());
                        }
                    }
                    // If h still exceeds 0.5 after the step, that remainder is taken off delta and
                    // h is reset to zero, so the returned amount is reduced by it.
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        delta -= state.h;
                        state.h = 0.0f;
                    }
                }
                return Float.valueOf(-delta);
            }
            case 4:
                ((d1.a0_2) this.captured).B(obj);
                return v9.w_2.a;
            case 5: {
                // Runs with the throwable that ended the effect job, which becomes the cause of a
                // new CancellationException.
                Throwable cause = (Throwable) obj;
                e2_2 recomposer = (e2_2) this.captured;
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(cause);
                // Everything below runs under the lock object recomposer.b, so the fields c, d, q
                // and t change together.
                synchronized (recomposer.b) {
                    za.a1_2 job = recomposer.c;
                    // With a job in c, t moves to ShuttingDown, the job's e receives the
                    // exception, q is cleared and the job's o gets an ab.d_2 built from selector
                    // 4, the recomposer and the cause; with no job, the exception is kept in d and
                    // t moves straight to ShutDown.
                    if (job != null) {
                        recomposer.t.k(null, b2_2.ShuttingDown);
                        job.e(cancellationException);
                        recomposer.q = null;
                        job.o(new ab.d_2(4, recomposer, cause));
                    } else {
                        recomposer.d = cancellationException;
                        recomposer.t.k(null, b2_2.ShutDown);
                    }
                }
                return v9.w_2.a;
            }
            case 6: {
                o.h0_2 set = (o.h0_2) this.captured;
                // An argument of type n1.w_2 gets f(4) before being added; any other value goes
                // into the set directly.
                if (obj instanceof n1.w_2) {
                    ((n1.w_2) obj).f(4);
                }
                set.a(obj);
                return v9.w_2.a;
            }
            case 7: {
                d3.g_2 current = (d3.g_2) this.captured;
                d3.g_2 command = (d3.g_2) obj;
                // Reference equality marks only the captured command with " > "; all others get
                // three spaces so the lines stay aligned.
                String prefix = current == command ? " > " : "   ";
                String description;
                if (command instanceof d3.a_2) {
                    // For commit and set-composing commands only the length of the text reached
                    // through a.e and the b field are written, never the text itself; a4.h_2.m
                    // finishes the string from the builder, b and ')'.
                    StringBuilder sb = new StringBuilder("CommitTextCommand(text.length=");
                    d3.a_2 commit = (d3.a_2) command;
                    sb.append(commit.a.e.length());
                    sb.append(", newCursorPosition=");
                    description = a4.h_2.m(sb, commit.b, ')');
                } else if (command instanceof d3.s_2) {
                    StringBuilder sb2 = new StringBuilder("SetComposingTextCommand(text.length=");
                    d3.s_2 composing = (d3.s_2) command;
                    sb2.append(composing.a.e.length());
                    sb2.append(", newCursorPosition=");
                    description = a4.h_2.m(sb2, composing.b, ')');
                } else {
                    if (!(command instanceof d3.r_2)) {
                        if (command instanceof d3.e_2) {
                            description = command.toString();
                        } else if (command instanceof d3.f_2) {
                            description = command.toString();
                        } else if (command instanceof d3.t_2) {
                            description = command.toString();
                        } else if (command instanceof d3.i) {
                            description = "FinishComposingTextCommand()";
                        } else if (command instanceof d3.d_2) {
                            description = "DeleteAllCommand()";
                        } else {
                            // An unrecognised command is named by what ka.w_2.a(...).c() yields
                            // for its class, with a fixed placeholder when that is null.
                            String className = ka.w_2.a(command.getClass()).c();
                            if (className == null) {
                                className = "{anonymous EditCommand}";
                            }
                            description = "Unknown EditCommand: ".concat(className);
                        }
                    } else {
                        description = ((d3.r_2) command).toString();
                    }
                }
                return prefix + description;
            }
            case 8:
                // Cases 8, 9 and 24 only wrap captured in a new b2.t0_2, with selectors 3, 5 and
                // 11 respectively.
                return new b2.t0_2(3, (e0.u_2) this.captured);
            case 9:
                return new b2.t0_2(5, (e0.i0_2) this.captured);
            case 10: {
                m1.g_2 registry = (m1.g_2) this.captured;
                // A null registry accepts every value and yields true; otherwise its c decides.
                // Case 16 repeats this with the registry taken from field f.
                return Boolean.valueOf(registry != null ? registry.c(obj) : true);
            }
            case 11: {
                f0.x_2 state = (f0.x_2) this.captured;
                // Follows case 3 with other fields: o holds the fractional sum, b the earlier
                // value, h the job, d is read through getValue, and the step comes from ma.a_2.K
                // instead of Math.round.
                float delta = -((Float) obj).floatValue();
                d1.m1_2 layoutState = state.d;
                if (delta < 0.0f && !state.c() || delta > 0.0f && !state.a()) {
                    delta = 0.0f;
                } else {
                    if (!(Math.abs(state.o) <= 0.5f)) {
                        a0.b_2.c("entered drag with non-zero pending scroll");
                    }
                    float sum = state.o + delta;
                    state.o = sum;
                    boolean hasRemainder = true;
                    if (Math.abs(sum) > 0.5f) {
                        float pending = state.o;
                        int rounded = ma.a_2.K(pending);
                        f0.m_2 target = ((f0.m_2) layoutState.getValue()).f(rounded, !state.a);
                        if (target != null) {
                            f0.m_2 previous = state.b;
                            if (previous != null) {
                                f0.m_2 moved = previous.f(rounded, true);
                                if (moved != null) {
                                    state.b = moved;
                                } else {
                                    target = null;
                                }
                            }
                        }
                        if (target != null) {
                            state.f(target, state.a, true);
                            state.u.setValue(v9.w_2.a);
                            state.h(pending - state.o, target);
                        } else {
                            n2.h0_2 job = state.h;
                            if (job != null) {
                                job.l();
                            }
                            state.h(pending - state.o, (f0.m_2) layoutState.getValue());
                        }
                    }
                    if (Math.abs(state.o) <= 0.5f) {
                        hasRemainder = false;
                    }
                    // As in case 3, a sum left above 0.5 comes off delta and o returns to zero
                    // before the negated delta is returned.
                    if (hasRemainder) {
                        float remaining = delta - state.o;
                        state.o = 0.0f;
                        delta = remaining;
                    }
                }
                return Float.valueOf(-delta);
            }
            case 12:
                ((ib.c_2) this.captured).b(null);
                return v9.w_2.a;
            case 13:
                ((v2.k_2) obj).e(u0.c0_2.c, new u0.b0_2(j0.e0_2.Cursor, ((u0.m_2) this.captured).a(), u0.a0_2.Middle, true));
                return v9.w_2.a;
            case 14: {
                j0.m1_2 scrollState = (j0.m1_2) this.captured;
                float delta = ((Float) obj).floatValue();
                // Delta is clamped so a.g() plus delta stays between 0 and b.g(): with a.g() at 90
                // and b.g() at 100, a delta of 30 shrinks to 10; with a.g() at 5, a delta of -20
                // becomes -5.
                float target = scrollState.a.g() + delta;
                d1.i1_2 max = scrollState.b;
                if (target > max.g()) {
                    delta = max.g() - scrollState.a.g();
                } else if (target < 0.0f) {
                    delta = -scrollState.a.g();
                }
                d1.i1_2 offset = scrollState.a;
                offset.h(delta + offset.g());
                // The clamped amount, not the requested one, is returned, so the caller gets the
                // part actually added to a.
                return Float.valueOf(delta);
            }
            case 15: {
                lb.a_2 builder = (lb.a_2) obj;
                jb.c_2 serializer = (jb.c_2) this.captured;
                ka.k_2.e(builder, "$this$buildSerialDescriptor");
                // The descriptor gets a "type" element first, then a "value" element whose name
                // wraps the c() name of serializer.a in kotlinx.serialization.Polymorphic<...>.
                lb.a_2.a(builder, "type", nb.c1_2.b);
                String serialName = "kotlinx.serialization.Polymorphic<" + ((ka.f_2) serializer.a).c() + ">";
                lb.c_2 kind = lb.c_2.d;
                lb.f_2[] typeParameters = new lb.f_2[0];
                // The name is rejected when ta.k_2.Y returns true, and the kind must not equal
                // lb.j_2.c; either failure throws IllegalArgumentException.
                if (ta.k_2.Y(serialName)) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                if (kind.equals(lb.j_2.c)) {
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                }
                lb.a_2 valueBuilder = new lb.a_2(serialName);
                // The nested descriptor's element count is read from a builder created just above,
                // and it carries no type parameters.
                lb.a_2.a(builder, "value", new lb.g_2(serialName, kind, valueBuilder.b.size(), w9.j_2.p0(typeParameters), valueBuilder));
                return v9.w_2.a;
            }
            case 16: {
                m1.g_2 registry = ((m1.e_2) this.captured).f;
                return Boolean.valueOf(registry != null ? registry.c(obj) : true);
            }
            case 17: {
                n1.s_2 observer = (n1.s_2) this.captured;
                // The lock on observer.g guards the scope lookup, the lazy creation of its o.b0_2
                // and the call that follows.
                synchronized (observer.g) {
                    n1.r_2 scope = observer.i_2;
                    ka.k_2.b(scope);
                    Object key = scope.b;
                    ka.k_2.b(key);
                    int token = scope.d;
                    o.b0_2 scopes = scope.c;
                    // The o.b0_2 is made once per scope and registered in scope.f_3 under the
                    // scope's b key; later calls reuse it from scope.c.
                    if (scopes == null) {
                        scopes = new o.b0_2();
                        scope.c = scopes;
                        scope.f_3.m(key, scopes);
                    }
                    // The argument is recorded with the d token and key read before the lazy
                    // creation.
                    scope.c(obj, token, key, scopes);
                }
                return v9.w_2.a;
            }
            case 18: {
                lb.a_2 builder = (lb.a_2) obj;
                ka.k_2.e(builder, "$this$buildSerialDescriptor");
                ka.k_2.e(((nb.p0_2) this.captured).b, "<set-?>");
                return v9.w_2.a;
            }
            case 19: {
                lb.a_2 builder = (lb.a_2) obj;
                ka.k_2.e(builder, "$this$buildClassSerialDescriptor");
                nb.d1_2 serializer = (nb.d1_2) this.captured;
                // The three elements are added in the order first, second, third, each described
                // by a() of the serializer's a, b and c.
                lb.a_2.a(builder, "first", serializer.a.a());
                lb.a_2.a(builder, "second", serializer.b.a());
                lb.a_2.a(builder, "third", serializer.c.a());
                return v9.w_2.a;
            }
            case 20: {
                Drawable drawable = (Drawable) this.captured;
                y1.d_2 scope = (y1.d_2) obj;
                w1.n_2 canvas = scope.G().v();
                // The packed size keeps the width in the high and the height in the low 32 bits.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (scope.d() >> 32)),
                        (int) Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)));
                drawable.draw(w1.b_2.a(canvas));
                return v9.w_2.a;
            }
            case 21: {
                p0.b_2 node = (p0.b_2) this.captured;
                node.t.e((l0.a_2) obj, n2.f_2.i(node, AndroidCompositionLocals_androidKt.b));
                return v9.w_2.a;
            }
            // Calls the argument as a function, handing it the captured value.
            case 22:
                ((ja.c_2) obj).i((l0.a_2) this.captured);
                return v9.w_2.a;
            case 23: {
                MultiCaseFunction multiCaseFunction = (MultiCaseFunction) this.captured;
                n2.b2_2 traversable = (n2.b2_2) obj;
                // Every visited node must be a p0.a_2, or this throws; for a match its r goes to
                // the captured function and TRUE is returned.
                if (!(traversable instanceof p0.a_2)) {
                    throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                multiCaseFunction.i(((p0.a_2) traversable).r);
                return Boolean.TRUE;
            }
            case 24:
                return new b2.t0_2(11, (q0.c_2) this.captured);
            case 25: {
                o9.h_2 model = (o9.h_2) this.captured;
                // The boolean argument is wrapped with the model into an o9.g_2, with null and 0
                // for the last two parameters, and handed to the model's f.
                model.f(new o9.g_2(model, ((Boolean) obj).booleanValue(), null, 0));
                return v9.w_2.a;
            }
            case 26: {
                ja.e_2 callback = (ja.e_2) this.captured;
                r.w1_2 converter = r.c_2.j;
                r.h_2 animation = (r.h_2) obj;
                // The callback receives the animation's current e value and its f converted
                // through the b of r.c_2.j.
                callback.e(animation.e.getValue(), converter.b.i(animation.f));
                return v9.w_2.a;
            }
            case 27: {
                r5.l0_2 navigator = (r5.l0_2) this.captured;
                r5.j_2 backStackEntry = (r5.j_2) obj;
                ka.k_2.e(backStackEntry, "backStackEntry");
                u5.c_2 entryState = backStackEntry.k;
                r5.v_2 destination = backStackEntry.e;
                // A null destination skips straight to the null result.
                if (!(destination instanceof r5.v_2)) {
                    destination = null;
                }
                if (destination != null) {
                    entryState.a();
                    r5.v_2 navigated = navigator.c(destination);
                    if (navigated != null) {
                        // If navigator.c returns the same destination, the original entry comes
                        // back as is; a different one gets a fresh entry from navigator.b() with
                        // arguments from its a(); a null from navigator.c ends in null.
                        if (navigated.equals(destination)) {
                            return backStackEntry;
                        }
                        return navigator.b().b(navigated, navigated.a(entryState.a()));
                    }
                }
                return null;
            }
            case 28:
                ((s0.q_2) this.captured).a((d3.g_2) obj);
                return v9.w_2.a;
            default: {
                Context context = (Context) this.captured;
                Bundle bundle = (Bundle) obj;
                r5.a0_2 controller = o7.b_2.x(context);
                // The bundle's class loader is set to that of controller.a before anything is
                // read, so the nested bundles it holds are unparceled with that loader.
                if (bundle != null) {
                    bundle.setClassLoader(controller.a.getClassLoader());
                }
                u5.f_2 state = controller.b;
                LinkedHashMap linkedHashMap = state.m;
                if (bundle != null) {
                    // Each saved part is read only when its key is present and is left null
                    // otherwise.
                    state.d = bundle.containsKey("android-support-nav:controller:navigatorState") ? b6.y_2.B("android-support-nav:controller:navigatorState", bundle) : null;
                    state.e = bundle.containsKey("android-support-nav:controller:backStack") ? (Bundle[]) b6.y_2.C("android-support-nav:controller:backStack", bundle).toArray(new Bundle[0]) : null;
                    // The map m is emptied before restoring, so only entries from this bundle
                    // remain; it is refilled from backStackStates below.
                    linkedHashMap.clear();
                    // Both id keys must be present; a present key whose array reads as null goes
                    // to f2.c_2.M and then throws.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds") && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (intArray == null) {
                            f2.c_2.M("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        List ids = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (ids == null) {
                            f2.c_2.M("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        int index = 0;
                        // Destination ids and string ids are paired by position into state.l, so
                        // dest ids [3, 7] with ids ["a", "b"] map 3 to "a" and 7 to "b"; ids must
                        // be at least as long as the int array, because index walks the int array.
                        for (int destId : intArray) {
                            int next = index + 1;
                            state.l.put(Integer.valueOf(destId), ka.k_2.a(ids.get(index), "") ? null : (String) ids.get(index));
                            index = next;
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        ArrayList<String> stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (stringArrayList == null) {
                            f2.c_2.M("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        for (String stateId : stringArrayList) {
                            String key = "android-support-nav:controller:backStackStates:" + stateId;
                            // A listed state id is restored only when its own prefixed key exists;
                            // each saved bundle in its list becomes an r5.k_2, kept in order in a
                            // w9.i stored in m under that id.
                            if (bundle.containsKey(key)) {
                                List savedEntries = b6.y_2.C("android-support-nav:controller:backStackStates:".concat(stateId), bundle);
                                w9.i entries = new w9.i(savedEntries.size());
                                Iterator it = savedEntries.iterator();
                                while (it.hasNext()) {
                                    entries.addLast(new r5.k_2((Bundle) it.next()));
                                }
                                linkedHashMap.put(stateId, entries);
                            }
                        }
                    }
                }
                if (bundle != null) {
                    boolean deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    Boolean handled;
                    // Absent key: both lookups return their defaults.
                    if (!deepLinkHandled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        handled = null;
                    } else {
                        handled = deepLinkHandled;
                    }
                    // A stored true gives e true; a stored false or an absent key gives false.
                    controller.e = handled != null ? handled.booleanValue() : false;
                }
                return controller;
            }
        }
    }

    public MultiCaseFunction(int selector, Object captured, Object extra) {
        this.selector = selector;
        this.captured = captured;
    }
}
