/*
 * Captures System.nanoTime() once, at class initialization, as a base for measuring elapsed time.
 */
package time.duration;

public abstract class MonotonicClock {
    public static final int INIT;
    public static final long startNanos;

    static {
        INIT = 0;
        startNanos = System.nanoTime();
    }
}
