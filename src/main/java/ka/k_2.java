package ka;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics, under the short name that the decompiled files call. */
public final class k_2 {
    private k_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static int f(int first, int second) {
        return Intrinsics.compare(first, second);
    }
}
