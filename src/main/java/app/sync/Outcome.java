/*
 * Abstract ControlAction subtype with no members; most of the Success and Failure classes here
 * extend it.
 */
package app.sync;

public abstract class Outcome extends ControlAction {}
