/*
 * Abstract ControlAction subtype for the connected, failure and retry dongle outcomes.
 */
package app.sync;

public abstract class DongleResult extends ControlAction {

}
