package coroutines;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import settings.SettingsRepository;

/**
 * Suspend lambda that writes the captured boolean under the holder's key into the preferences
 * object it is given.
 */
public final class SuspendedCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final SettingsRepository settingsHolder;
    public final boolean value;

    public SuspendedCollector(SettingsRepository settingsHolder, boolean value, Continuation continuationImpl) {
        super(2, continuationImpl);
        this.settingsHolder = settingsHolder;
        this.value = value;
    }

    @Override
    public final Object invoke(Object preferences, Object obj) {
        // create binds a fresh instance to the preferences argument, so this template instance
        // never changes and can be invoked repeatedly.
        SuspendedCollector collector = (SuspendedCollector) create((MutablePreferences) preferences, (Continuation) obj);
        Unit u = Unit.INSTANCE;
        collector.invokeSuspend(u);
        return u;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SuspendedCollector collector = new SuspendedCollector(this.settingsHolder, this.value, continuation);
        // invokeSuspend reads its target from receiver, so the receiver must be set before it
        // runs.
        collector.receiver = obj;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences preferences = (MutablePreferences) this.receiver;
        kotlin.ResultKt.throwOnFailure(obj);
        Preferences.Key key = this.settingsHolder.key;
        Boolean bool = this.value;
        // getClass throws at once if preferences is null, before the key is checked.
        preferences.getClass();
        Intrinsics.checkNotNullParameter(key, "key");
        // The boolean is boxed on line 215 because set takes an Object value.
        preferences.set(key, (Object) bool);
        return Unit.INSTANCE;
    }
}
