package app.compose;

/**
 * A handle that can be closed to release a resource.
 */
public interface ResourceHandle {

    /** Release the resource. */
    void close();
}
