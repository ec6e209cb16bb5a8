/*
 * Abstract ControlAction subtype shared by the Success and Failure action results.
 */
package app.sync;

public abstract class ActionResult extends ControlAction {

}
