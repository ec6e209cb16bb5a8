/*
 * Holds a raw set of listeners and drains it only from the main thread, caching that thread once
 * in ThreadChecks.
 */
package viewmodel;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

import injection.ThreadChecks;

public final class MainThreadRegistry {

    public final HashSet listeners = new HashSet();

    public final void drainOnMainThread() {
        // The main thread is looked up lazily, then shared through the static field.
        if (ThreadChecks.mainThread == null) {
            ThreadChecks.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != ThreadChecks.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator iterator = listeners.iterator();
        // With no listeners the method returns normally.
        if (iterator.hasNext()) {
            iterator.next();
            // No listener type is available here, so any registered entry fails the cast
            throw new ClassCastException();
        }
    }
}
