/*
 * Lazily builds and caches the activity's dependency-injection component in two layers. A kind 0
 * manager creates the activity component on first request, and to do so it asks its kind 1
 * delegate for the retained component. The kind 1 manager keeps that component in an
 * ActivityViewModel held in the activity's ViewModelStore. Both kinds use double-checked locking
 * on a per-instance lock with a volatile field, so concurrent first calls build the component
 * once.
 */
package di;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import components.ActivityComponentImpl;
import components.ActivityRetainedComponentImpl;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import io.github.tommygeenexus.usbdonglecontrol.UsbDongleControlActivity;

import kotlin.jvm.internal.Reflection;

import support.Coroutines;

public final class ActivityComponentManager implements GeneratedComponentManager {
    public final int kind;

    public final Object lock;
    public final UsbDongleControlActivity activity;
    public final GeneratedComponentManager delegate;
    /**
     * Null until the first generatedComponent call; volatile so the unlocked first check sees a
     * fully built value.
     */
    public volatile GeneratedComponent component;

    /**
     * Kind 0 builds the activity component and delegates to a kind 1 manager, which holds the
     * activity retained component inside a ViewModel.
     */
    public ActivityComponentManager(UsbDongleControlActivity activity2, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.lock = new Object();
                this.activity = activity2;
                // The activity itself is the delegate here, and generatedComponent passes it to
                // createViewModelProvider as the second argument.
                this.delegate = activity2;
                return;
            default:
                this.lock = new Object();
                this.activity = activity2;
                this.delegate = new ActivityComponentManager(activity2, 1);
                return;
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (kind) {
            case 0:
                if (component == null) {
                    synchronized (lock) {
                        if (component == null) {
                            component = createComponent();
                        }
                    }
                }
                return component;
            default:
                if (component == null) {
                    synchronized (lock) {
                        if (component == null) {
                            // ViewModelProvider.get returns the ViewModel already in the store if
                            // there is one, so the retained component is not rebuilt while the
                            // store keeps it.
                            component = ((ActivityViewModel) createViewModelProvider(activity, (UsbDongleControlActivity) delegate).get(Reflection.getOrCreateKotlinClass(ActivityViewModel.class))).component;
                        }
                    }
                }
                return component;
        }
    }

    public static ViewModelProvider createViewModelProvider(
            UsbDongleControlActivity activity2, UsbDongleControlActivity activity3) {
        return new ViewModelProvider(activity2.getViewModelStore(), new o5.d_2(2,
                activity3), activity2.getDefaultViewModelCreationExtras());
    }

    public ActivityComponentImpl createComponent() {
        if (activity.getApplication() instanceof GeneratedComponentManager) {
            // Valid only on a kind 0 manager, whose delegate is the kind 1 manager; on kind 1 the
            // delegate is the activity, and this cast fails.
            ActivityRetainedComponentImpl retainedComponent = (ActivityRetainedComponentImpl) Coroutines.getEntryPoint(
                    (ActivityComponentManager) delegate, ActivityComponentBuilderEntryPoint.class);
            return new ActivityComponentImpl(retainedComponent.singletonComponent, retainedComponent.activityRetainedComponent);
        }
        // The message tells a plain Application, meaning no subclass was declared, apart from some
        // other class that lacks the generated component.
        throw new IllegalStateException(
                "Hilt Activity must be attached to an @HiltAndroidApp Application. " + (Application.class.equals(
                        activity.getApplication().getClass()) ? "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?" : "Found: " + String.valueOf(
                        activity.getApplication().getClass())));
    }
}
