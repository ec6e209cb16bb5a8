/*
 * Event with a numeric id; with no equals override, list removal matches only this exact instance.
 */
package flow;

public final class LoadingState implements KeyEvent {
    public final long id;

    public LoadingState(long j) {
        this.id = j;
    }
}
