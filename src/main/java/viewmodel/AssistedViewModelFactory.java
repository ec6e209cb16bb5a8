/*
 * Decides per model class who creates it: classes found in assistedModels go to an ExtrasFactory
 * built over the component binding, and all others go to the wrapped delegate. fromEntryPoint
 * looks up the generated component for an activity through PagingEntryPoint, then wires its model
 * keys, singleton component and retained component into a new factory.
 */
package viewmodel;

import androidx.lifecycle.u0_2;
import androidx.lifecycle.w0;

import activity.BaseActivity;

import app.provider.ViewModelKeys;

import component.GeneratedComponent;

import extras.CreationParams;
import extras.ExtrasFactory;

import injection.Coroutines;

import app.coroutines2.ComponentBinding;

import audio.output.TypedKey;

public final class AssistedViewModelFactory implements w0 {

    public static final TypedKey EXTRAS_KEY = new TypedKey(8);
    public final ViewModelKeys assistedModels;
    public final w0 delegate;
    public final ExtrasFactory assistedFactory;

    public AssistedViewModelFactory(ViewModelKeys assistedModels, w0 delegate, ComponentBinding binding) {
        this.assistedModels = assistedModels;
        this.delegate = delegate;
        this.assistedFactory = new ExtrasFactory(1, binding);
    }

    public static AssistedViewModelFactory fromEntryPoint(BaseActivity activity, w0 delegate) {
        // The entry point object is cast to GeneratedComponent, so a lookup returning another type
        // fails with ClassCastException.
        GeneratedComponent component = (GeneratedComponent) Coroutines.getEntryPoint(activity, PagingEntryPoint.class);
        return new AssistedViewModelFactory(component.viewModelKeys(), delegate, new ComponentBinding(13, component.singletonComponent, component.retainedComponent));
    }

    @Override
    public final u0_2 a(Class modelClass) {
        if (this.assistedModels.containsKey(modelClass)) {
            // This single-argument path never builds an assisted class, because the only route to
            // those classes passes CreationParams through c.
            throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
        }
        return this.delegate.a(modelClass);
    }

    @Override
    public final u0_2 c(Class modelClass, CreationParams extras) {
        return this.assistedModels.containsKey(modelClass) ? this.assistedFactory.create(modelClass, extras) : this.delegate.c(modelClass, extras);
    }
}
