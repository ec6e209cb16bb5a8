/*
 * Event carrying a LoadingState key; the collector removes that key, as for ErrorState.
 */
package flow;

public final class LoadedState implements KeyEvent {
    public final LoadingState key;

    public LoadedState(LoadingState loadingState) {
        this.key = loadingState;
    }
}
