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
        int index = Arrays.binarySearch(fromValues, abs);
        if (index >= 0) {
            return signum * toValues[index];
        }
        index++;
        int upper = -index;
        int lower = upper - 1;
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
        return ((endTo - startTo) * Math.max(0.0F, Math.min(1.0F, startFrom == endFrom ? 0.0F : (abs - startFrom) / (endFrom - startFrom))) + startTo) * signum;
    }

    public static String listToString(List list) {
        ka.k_2.e(list, "list");
        return w9.k_2.r0(list, null, null, null, null, 63);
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
        current.getClass();
        n1.f_2.q(previous);
        current.c();
    }

    // Splits str at commas and parses each part as a byte; parts that are no valid byte become 0.
    public static ArrayList parseByteList(String str) {
        ka.k_2.e(str, "str");
        String[] delimiters = {","};
        String delimiter = delimiters[0];
        List parts;
        if (delimiter.length() == 0) {
            List delimiterList = w9.j_2.Q(delimiters);
            sa.d_2 ranges = new sa.d_2(str, new u1_2(14, delimiterList));
            lb.h_2 rangeSequence = new lb.h_2(1, ranges);
            ArrayList pieces = new ArrayList<>(l_2.e0(rangeSequence, 10));
            parts = pieces;
            Iterator iterator = rangeSequence.iterator();
            while (true) {
                ta.a_2 rangeIterator = (ta.a_2) iterator;
                if (!rangeIterator.hasNext()) {
                    break;
                }
                qa.b_2 range = (qa.d_2) rangeIterator.next();
                ka.k_2.e(range, "range");
                pieces.add(str.subSequence(range.d, range.e + 1).toString());
            }
        } else {
            int index = ta.k_2.V(str, delimiter, 0, false);
            if (index != -1) {
                ArrayList pieces = new ArrayList<>(10);
                int start = 0;
                do {
                    pieces.add(str.subSequence(start, index).toString());
                    start = delimiter.length() + index;
                    index = ta.k_2.V(str, delimiter, start, false);
                } while (index != -1);
                pieces.add(str.subSequence(start, str.length()).toString());
                parts = pieces;
            } else {
                parts = o7.b_2.S(str.toString());
            }
        }
        ArrayList bytes = new ArrayList<>(l_2.e0(parts, 10));
        for (String part : (List<String>) parts) {
            ka.k_2.e(part, "<this>");
            w_2.m(10);
            int length = part.length();
            Integer parsed;
            parse: {
                invalid: {
                    if (length != 0) {
                        int result = 0;
                        char first = part.charAt(0);
                        int compared = ka.k_2.f(first, 48);
                        int limit = -2147483647;
                        int position;
                        int negative;
                        if (compared < 0) {
                            position = 1;
                            if (length == 1) {
                                break invalid;
                            }
                            if (first != '+') {
                                if (first != '-') {
                                    break invalid;
                                }
                                limit = Integer.MIN_VALUE;
                                negative = 1;
                            } else {
                                negative = 0;
                            }
                        } else {
                            negative = 0;
                            position = 0;
                        }
                        // The value is accumulated as a negative number to cover Integer.MIN_VALUE.
                        int multiplyLimit = -59652323;
                        while (true) {
                            if (position >= length) {
                                if (negative != 0) {
                                    parsed = result;
                                    break parse;
                                }
                                parsed = -result;
                                break parse;
                            }
                            int digit = Character.digit((int) part.charAt(position), 10);
                            if (digit < 0) {
                                break;
                            }
                            if (result < multiplyLimit) {
                                if (multiplyLimit != -59652323) {
                                    break;
                                }
                                multiplyLimit = limit / 10;
                                if (result < multiplyLimit) {
                                    break;
                                }
                            }
                            int multiplied = result * 10;
                            if (multiplied < limit + digit) {
                                break;
                            }
                            result = multiplied - digit;
                            position++;
                        }
                    }
                }
                parsed = null;
            }
            int intValue;
            Byte value;
            if (parsed != null && (intValue = parsed) >= -128 && intValue <= 127) {
                value = (byte) intValue;
            } else {
                value = null;
            }
            bytes.add(Byte.valueOf(value != null ? value.byteValue() : (byte) 0));
        }
        return bytes;
    }

    @Override
    public void a(k.i menu, boolean flag) {}

    public void bind(l6.c_2 value, Object obj) {
        app.profiles.Profile entity = (app.profiles.Profile) obj;
        ka.k_2.e(value, "statement");
        ka.k_2.e(entity, "entity");
        value.d(1, entity.id);
        value.j(entity.name, 2);
        value.d(3, entity.column3);
        value.d(4, entity.column4);
        value.d(5, entity.column5);
        value.d(6, entity.column6);
        value.d(7, entity.column7);
        value.d(8, entity.column8);
        value.d(9, entity.column9);
        value.j(listToString(entity.column10), 10);
        value.d(11, entity.column11);
        value.d(12, entity.column12);
        value.d(13, entity.column13);
        value.d(14, entity.column14 ? 1L : 0L);
        value.d(15, entity.column15 ? 1L : 0L);
        value.d(16, entity.column16 ? 1L : 0L);
        value.d(17, entity.column17 ? 1L : 0L);
        value.j(listToString(entity.column18), 18);
        value.j(listToString(entity.column19), 19);
        value.a(entity.column20, 20);
        value.a(entity.column21, 21);
        value.a(entity.column22, 22);
        value.d(23, entity.column23);
    }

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
