/*
 * Suspend lambda that writes a fixed boolean into a MutablePreferences under the repository's key,
 * the shape a DataStore edit block takes. invoke copies the lambda through create with the
 * preferences as its receiver, then runs the copy's body at once and returns Unit. The instance
 * built by the constructor serves only as a template that holds the repository and the value.
 */
package coroutines;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import settings.SettingsRepository;

public final class SuspendedCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create sets this field. It holds the MutablePreferences that the body writes to.
     */
    public Object receiver;
    public final SettingsRepository settingsRepository;
    public final boolean value;

    public SuspendedCollector(SettingsRepository settingsRepository, boolean value, Continuation completion) {
        super(2, completion);
        this.settingsRepository = settingsRepository;
        this.value = value;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // Working on a new copy leaves this template unchanged for later calls. An argument that
        // is not a MutablePreferences fails the cast.
        SuspendedCollector collector = (SuspendedCollector) create((MutablePreferences) preferences, (Continuation) continuation);
        collector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        SuspendedCollector collector = new SuspendedCollector(this.settingsRepository, this.value, continuation);
        collector.receiver = preferences;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutablePreferences preferences = (MutablePreferences) this.receiver;
        // If the result it resumed with carries a failure, that failure is rethrown before
        // anything is written.
        kotlin.ResultKt.throwOnFailure(result);
        Preferences.Key key = this.settingsRepository.key;
        // Using the receiver here makes a null preferences object fail before the key is checked
        // or written.
        preferences.getClass();
        Intrinsics.checkNotNullParameter(key, "key");
        // Replaces any value already stored under the key.
        preferences.set(key, this.value);
        return Unit.INSTANCE;
    }
}
