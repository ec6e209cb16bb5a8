/*
 * Supplies an object on demand through a single get call.
 */
package app.provider;

public interface Provider {
    Object get();
}
