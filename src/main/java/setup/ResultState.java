/*
 * Abstract base shared by SuccessState and FailureState, adding nothing to BaseState.
 */
package setup;

public abstract class ResultState extends BaseState {
}
