/*
 * Stores each intent delivered to this listener as the activity's own, so later getIntent calls
 * see the newest intent rather than the launch intent. A null intent fails the parameter check
 * first.
 */
package app.ui2;

import android.app.Activity;
import android.content.Intent;

import androidx.core.util.Consumer;

import kotlin.jvm.internal.Intrinsics;

/** The activity's new-intent listener: keeps {@code Activity.getIntent()} current. */
public final class IntentConsumer implements Consumer<Intent> {
    public final Activity activity;

    public IntentConsumer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        activity.setIntent(intent);
    }
}
