/*
 * Wraps a Provider so that the first result its factory returns is cached and handed to every
 * later get call. wrap returns an existing ScopedProvider unchanged, so wrapping twice adds no
 * second layer.
 */
package app.provider;

public final class ScopedProvider implements Provider {
    /**
     * Sentinel for "nothing cached yet"; it is compared by identity, so a null result from the
     * factory is cached like any other value.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider factory;
    public volatile Object value;

    public static Provider wrap(Provider provider) {
        if (provider instanceof ScopedProvider) {
            return provider;
        }
        ScopedProvider scoped = new ScopedProvider();
        scoped.value = UNINITIALIZED;
        scoped.factory = provider;
        return scoped;
    }

    // Double-checked lazy initialization; the factory is dropped once the value is cached.
    @Override
    public final Object get() {
        Object current = this.value;
        Object uninitialized = UNINITIALIZED;
        // Once a value is cached, this read of the volatile field returns it without taking the
        // lock.
        if (current != uninitialized) {
            return current;
        }
        Object result;
        synchronized (this) {
            result = this.value;
            if (result == uninitialized) {
                result = this.factory.get();
                Object existing = this.value;
                // Java locks are reentrant, so the factory may call get on this provider again on
                // the same thread; if that inner call stored a different result, the dependency
                // graph is circular.
                if (!(existing == uninitialized || existing == result)) {
                    throw new IllegalStateException(("Scoped provider was invoked recursively returning different results: " + existing + " & " + result + ". This is likely due to a circular dependency.").toString());
                }
                this.value = result;
                // Later calls never reach the factory because value no longer holds the sentinel,
                // so the reference can be dropped.
                this.factory = null;
            }
        }
        return result;
    }
}
