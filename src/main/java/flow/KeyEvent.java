/*
 * StateWrapper subtype shared by LoadingState, ErrorState and LoadedState.
 */
package flow;

public interface KeyEvent extends StateWrapper {
}
