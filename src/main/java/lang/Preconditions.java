package lang;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics, under the name that the decompiled files call. */
public final class Preconditions {
    private Preconditions() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
