/*
 * Marker adds no members of its own to Readable, and ValueHolder and ValueProvider extend it.
 */
package provider;

public interface Marker extends Readable {
}
