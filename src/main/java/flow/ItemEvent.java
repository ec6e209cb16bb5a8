/*
 * Event that wraps a single Item for collectors of StateWrapper events.
 */
package flow;

public final class ItemEvent implements StateWrapper {
    public final Item item;

    public ItemEvent(Item item) {
        this.item = item;
    }
}
