/*
 * Holds the constant zero, which the duration classes read before they compute packed values.
 */
package time.duration;

public abstract class DurationZero {
    public static final int zero;

    static {
        int i = 0;
        zero = i;
        ThreadLocal[] locals = new ThreadLocal[4];
        while (i < 4) {
            locals[i] = new ThreadLocal();
            i++;
        }
    }
}
