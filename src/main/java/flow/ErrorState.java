/*
 * Event carrying a LoadingState key; ListNonEmptyCollector removes that key from its list.
 */
package flow;

public final class ErrorState implements KeyEvent {
    public final LoadingState key;

    public ErrorState(LoadingState loadingState) {
        this.key = loadingState;
    }
}
