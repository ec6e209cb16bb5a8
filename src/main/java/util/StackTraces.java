/*
 * Holds one shared, zero-length StackTraceElement array, so an empty trace can be handed out
 * without allocating a new array.
 */
package util;

public abstract class StackTraces {
    public static final StackTraceElement[] EMPTY_TRACE = new StackTraceElement[0];
}
