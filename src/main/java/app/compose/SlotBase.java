package app.compose;

/**
 * Base of slots that carry an index.
 */
public abstract class SlotBase {

    /** Index of this slot. */
    public final int index;

    public SlotBase(int index) {
        this.index = index;
    }
}
