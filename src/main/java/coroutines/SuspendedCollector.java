package coroutines;

import ba.SuspendLambda;

import ja.Function2;

import ka.Intrinsics;

import v9.Unit;

import z9.Continuation;

/**
 * Suspend lambda that writes the captured boolean under the holder's key into the preferences
 * object it is given.
 */
public final class SuspendedCollector extends SuspendLambda implements Function2 {
    public Object receiver;
    public final SettingsHolder settingsHolder;
    public final boolean value;

    public SuspendedCollector(SettingsHolder settingsHolder, boolean value, Continuation continuationImpl) {
        super(2, continuationImpl);
        this.settingsHolder = settingsHolder;
        this.value = value;
    }

    @Override
    public final Object invoke(Object preferences, Object obj) {
        // create binds a fresh instance to the preferences argument, so this template instance
        // never changes and can be invoked repeatedly.
        SuspendedCollector collector = (SuspendedCollector) create((d5.b_2) preferences, (Continuation) obj);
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
        d5.b_2 preferences = (d5.b_2) this.receiver;
        w9.w_2.S(obj);
        d5.d_2 key = this.settingsHolder.key;
        Boolean bool = this.value;
        // getClass throws at once if preferences is null, before the key is checked.
        preferences.getClass();
        Intrinsics.checkNotNullParameter(key, "key");
        // The boolean is boxed on line 215 because c takes an Object value.
        preferences.c(key, (Object) bool);
        return Unit.INSTANCE;
    }
}
