/*
 * Holds the activity retained component in a ViewModel, so it lives as long as the ViewModelStore
 * keeps this object.
 */
package di;

import androidx.lifecycle.ViewModel;

import app.context.TextDirectionChecker;

import components.ActivityRetainedComponentImpl;

import support.Coroutines;

public final class ActivityViewModel extends ViewModel {
    public final ActivityRetainedComponentImpl component;
    public final TextDirectionChecker cleanup;

    public ActivityViewModel(ActivityRetainedComponentImpl component2, TextDirectionChecker cleanup2) {
        this.component = component2;
        this.cleanup = cleanup2;
    }

    /**
     * When the store clears this ViewModel, the lifecycle provider is fetched through the entry
     * point and drainOnMainThread is called on it.
     */
    @Override
    public final void onCleared() {
        ((viewmodel.MainThreadRegistry) ((ActivityRetainedComponentImpl) Coroutines.getEntryPoint(
                this.component,
                ActivityRetainedLifecycleEntryPoint.class)).lifecycleProvider.get()).drainOnMainThread();
    }
}
