package app.compose;

/**
 * Slot that carries a key and a second index.
 */
public final class KeyedSlot extends SlotBase {
    public final Object key;
    public final int index2;

    public KeyedSlot(int dataIndex, int slotIndex, Object key) {
        super(slotIndex);
        this.key = key;
        this.index2 = dataIndex;
    }
}
