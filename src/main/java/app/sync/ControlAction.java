/*
 * Abstract base for the sync actions; it adds no members to ParcelableBase.
 */
package app.sync;

public abstract class ControlAction extends ParcelableBase {}
