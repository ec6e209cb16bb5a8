/*
 * Provides static helpers for n1 snapshots, a piecewise-linear magnitude mapping and a
 * straight-line Path, along with menu and scroll callbacks that do nothing. prepareSnapshot and
 * restoreSnapshot work as a pair: the snapshot that prepareSnapshot returns is later passed as
 * current to restoreSnapshot. runObserved performs the same setup and teardown around one block,
 * inside try/finally. The type field is read only by toString.
 */
package app.ui2;

import android.graphics.Path;

import ui.layout.u1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ui2.i;

import k.n_2;

import n1.a0_2;
import n1.b0_2;
import n1.m_2;

import w9.l_2;
import w9.w_2;

public final class MultiHelper implements n_2, z9.g_2, g2.a_2, s4.j_2 {
    public final int type;

    public MultiHelper(int type) {
        this.type = type;
    }

    // Looks up the magnitude of value in fromValues and linearly interpolates the matching entry of toValues,
    // keeping the sign of value; beyond the last entry the last ratio is applied.
    public static final float interpolate(float value, float[] fromValues, float[] toValues) {
        float abs = Math.abs(value);
        float signum = Math.signum(value);
        // Requires fromValues sorted ascending and toValues at least as long. An empty fromValues
        // falls through to the last-entry branch and throws ArrayIndexOutOfBoundsException there.
        int index = Arrays.binarySearch(fromValues, abs);
        if (index >= 0) {
            return signum * toValues[index];
        }
        // On a miss, binarySearch returns -(insertion point) - 1, so upper becomes the insertion
        // point and lower the entry below it. For example, with fromValues {1, 2} and toValues
        // {10, 40}, value -1.5 gives upper 1, lower 0, a fraction of 0.5 and a result of -25,
        // while value 0.5 gives lower -1 and maps to 5.
        index++;
        int upper = -index;
        int lower = upper - 1;
        // With those arrays, value 4 lands here and returns 40 / 2 * 4 = 80. The signed value
        // keeps the sign, so signum is not needed in this branch.
        if (lower >= fromValues.length - 1) {
            float lastFrom = fromValues[fromValues.length - 1];
            float lastTo = toValues[fromValues.length - 1];
            if (lastFrom == 0.0F) {
                return 0.0F;
            }
            return lastTo / lastFrom * value;
        }
        float endTo;
        float endFrom;
        float startFrom;
        float startTo;
        if (lower == -1) {
            endFrom = fromValues[0];
            endTo = toValues[0];
            startFrom = 0.0F;
            startTo = 0.0F;
        } else {
            startFrom = fromValues[lower];
            endFrom = fromValues[upper];
            startTo = toValues[lower];
            endTo = toValues[upper];
        }
        // The fraction is clamped to [0, 1] and set to 0 when both ends are equal, which avoids
        // dividing by zero.
        return ((endTo - startTo) * Math.max(0.0F, Math.min(1.0F, startFrom == endFrom ? 0.0F : (abs - startFrom) / (endFrom - startFrom))) + startTo) * signum;
    }

    public static n1.f_2 currentSnapshot() {
        return (n1.f_2) m_2.b.t();
    }

    public static Path linePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    // Reuses a transparent snapshot of the current thread, otherwise creates and enters a new one.
    public static n1.f_2 prepareSnapshot(n1.f_2 snapshot) {
        if (snapshot instanceof a0_2) {
            a0_2 transparent = (a0_2) snapshot;
            // A reused snapshot has its observer field (r or h) cleared here, and restoreSnapshot
            // later writes the caller's observer back into it.
            if (transparent.t == l1.i.b()) {
                transparent.r = null;
                return snapshot;
            }
        }
        if (snapshot instanceof b0_2) {
            b0_2 transparent = (b0_2) snapshot;
            if (transparent.i_2 == l1.i.b()) {
                transparent.h = null;
                return snapshot;
            }
        }
        // The new snapshot is entered with j(), so the caller must later pass it to
        // restoreSnapshot, which reinstates the previous snapshot and calls c() on this one.
        n1.f_2 created = m_2.h(snapshot, null, false);
        created.j();
        return created;
    }

    // Runs block with observer attached to the current snapshot, restoring the previous state afterwards.
    public static Object runObserved(ja.a_2 block, ja.c_2 observer) {
        if (observer == null) {
            return block.a();
        }
        n1.f_2 current = (n1.f_2) m_2.b.t();
        if (current instanceof a0_2) {
            a0_2 transparent = (a0_2) current;
            if (transparent.t == l1.i.b()) {
                // Both observer fields are saved and then restored in finally, so the transparent
                // snapshot ends unchanged even if block throws.
                ja.c_2 previousObserver = transparent.r;
                ja.c_2 previousSecondObserver = transparent.s;
                try {
                    ((a0_2) current).r = m_2.l(observer, previousObserver, true);
                    ((a0_2) current).s = previousSecondObserver;
                    return block.a();
                } finally {
                    transparent.r = previousObserver;
                    transparent.s = previousSecondObserver;
                }
            }
        }
        n1.f_2 nested;
        // A non-null snapshot that is not an n1.b_2 derives the nested snapshot with u(observer).
        // Otherwise a new a0_2 is built, and it wraps current only when current is an n1.b_2.
        if (current != null && !(current instanceof n1.b_2)) {
            if (observer == null) {
                return block.a();
            }
            nested = current.u(observer);
        } else {
            nested = new a0_2(current instanceof n1.b_2 ? (n1.b_2) current : null, observer, null, true, false);
        }
        Object result;
        try {
            // j() returns the snapshot that was current. q(previous) reinstates it before c() is
            // called on nested, and both steps run even when block throws.
            n1.f_2 previous = nested.j();
            try {
                result = block.a();
            } finally {
                n1.f_2.q(previous);
            }
        } finally {
            nested.c();
        }
        return result;
    }

    public static void restoreSnapshot(n1.f_2 previous, n1.f_2 current, ja.c_2 observer) {
        // previous and current are the same object only when prepareSnapshot reused a transparent
        // snapshot, so just the observer is put back.
        if (previous == current) {
            if (previous instanceof a0_2) {
                ((a0_2) previous).r = observer;
                return;
            }
            if (!(previous instanceof b0_2)) {
                throw new IllegalStateException(("Non-transparent snapshot was reused: " + previous).toString());
            }
            ((b0_2) previous).h = observer;
            return;
        }
        // A null current throws NullPointerException here, before previous is reinstated.
        current.getClass();
        n1.f_2.q(previous);
        current.c();
    }

    @Override
    public void a(k.i menu, boolean flag) {}

    @Override
    public boolean g(k.i menu) {
        return false;
    }

    @Override
    public void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {}

    @Override
    public void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {}

    @Override
    public String toString() {
        switch (type) {
            case 10:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    public MultiHelper(int type, Object argument) {
        this.type = type;
    }

    public MultiHelper(i host) {
        type = 0;
        new CopyOnWriteArrayList<>();
    }
}
