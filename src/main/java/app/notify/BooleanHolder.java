/*
 * Immutable wrapper around one boolean fixed at construction.
 */
package app.notify;

public final class BooleanHolder {
    public final boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }
}
