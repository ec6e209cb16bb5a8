/*
 * Holds two final booleans, primary and secondary, set once by the constructor.
 */
package ui.layout;

public final class FlagPair {
    public final boolean secondary;
    public final boolean primary;

    public FlagPair(boolean primary, boolean secondary) {
        this.secondary = secondary;
        this.primary = primary;
    }
}
