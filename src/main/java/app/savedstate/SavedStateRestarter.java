/*
 * Holds restore state for a registry owner and hooks it into the owner's lifecycle. attach must
 * run while the owner is still INITIALIZED and only once; it runs the attach action and registers
 * a LifecycleDispatcher that switches started off at ON_STOP and back on at ON_START.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.p0_2;

import registry.RegistryOwner;

import app.ui2.MultiHelper;

import java.util.LinkedHashMap;

public final class SavedStateRestarter {
    public final RegistryOwner owner;
    public final p0_2 attachAction;
    public final MultiHelper helper;
    public final LinkedHashMap entries;
    public boolean attached;
    public Bundle savedState;
    public boolean restored;
    public boolean started;

    public SavedStateRestarter(RegistryOwner owner, p0_2 attachAction) {
        this.owner = owner;
        this.attachAction = attachAction;
        this.helper = new MultiHelper(2);
        this.entries = new LinkedHashMap();
        // started is true before any lifecycle event arrives.
        this.started = true;
    }

    public final void attach() {
        RegistryOwner owner = this.owner;
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (!this.attached) {
            this.attachAction.a();
            owner.getLifecycle().addObserver(new LifecycleDispatcher(0, this));
            // Set after the observer is registered, so a second attach call throws.
            this.attached = true;
            return;
        }
        throw new IllegalStateException("SavedStateRegistry was already attached.");
    }
}
