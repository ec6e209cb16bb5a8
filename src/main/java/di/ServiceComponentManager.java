/*
 * Builds the service's component on the first request from the application's singleton component
 * and caches it for later calls; this method takes no lock.
 */
package di;

import android.app.Application;

import components.ServiceComponentImpl;
import components.SingletonComponentImpl;

import dagger.hilt.internal.GeneratedComponentManager;

import io.github.tommygeenexus.usbdonglecontrol.volume.ui.UsbService;

import support.Coroutines;

public final class ServiceComponentManager implements GeneratedComponentManager {
    public final UsbService service;
    public ServiceComponentImpl component;

    public ServiceComponentManager(UsbService service2) {
        this.service = service2;
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            Application application = service.getApplication();
            boolean attached = application instanceof GeneratedComponentManager;
            Class applicationClass = application.getClass();
            // Throws with the application's class in the message when the application does not
            // implement GeneratedComponentManager.
            if (!attached) {
                throw new IllegalStateException("Hilt service must be attached to an @HiltAndroidApp Application. Found: "
                        + applicationClass);
            }

            // The entry point yields a SingletonComponentImpl, and its singletonComponent field
            // becomes the parent of the new service component.
            SingletonComponentImpl singletonComponent = ((SingletonComponentImpl) Coroutines.getEntryPoint(application,
                    ServiceComponentBuilderEntryPoint.class)).singletonComponent;
            component = new ServiceComponentImpl(singletonComponent);
        }
        return component;
    }

}
