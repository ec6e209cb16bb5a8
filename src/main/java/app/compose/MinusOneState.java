/*
 * SlotBase built with -1; MINUS_ONE is a shared instance.
 */
package app.compose;

public final class MinusOneState extends SlotBase {
    public static final MinusOneState MINUS_ONE = new MinusOneState(-1);

    public MinusOneState(int i) {
        super(i);
    }
}
