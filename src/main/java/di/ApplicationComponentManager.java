/*
 * Creates the application-wide singleton component on the first request and returns that same
 * instance afterwards, using double-checked locking on lock with a volatile field.
 */
package di;

import app.compose.DelegatingAdapter;

import components.SingletonComponentImpl;

import dagger.hilt.internal.GeneratedComponentManager;

import io.github.tommygeenexus.usbdonglecontrol.UsbDongleControlApplication;

import modules.ContextModule;

public final class ApplicationComponentManager implements GeneratedComponentManager {
    public final DelegatingAdapter appContainer;
    public final Object lock = new Object();
    public volatile SingletonComponentImpl component = null;

    public ApplicationComponentManager(DelegatingAdapter appContainer2) {
        this.appContainer = appContainer2;
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    // Wraps the application held in appContainer.target in a ContextModule; the
                    // cast throws if target is not UsbDongleControlApplication.
                    component =
                            new SingletonComponentImpl(new ContextModule(
                                    (UsbDongleControlApplication) appContainer.target, false));
                }
            }
        }
        return component;
    }
}
