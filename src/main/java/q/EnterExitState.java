/*
 * Enter/exit animation phases. Other code switches on their ordinals 0 to 2, so their order
 * matters.
 */
package q;

public enum EnterExitState {
    PreEnter,
    Visible,
    PostExit
}
