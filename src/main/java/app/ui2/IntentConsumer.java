package app.ui2;

import android.app.Activity;
import android.content.Intent;

import androidx.core.util.Consumer;

import io.github.tommygeenexus.usbdonglecontrol.UsbDongleControlActivity;

/** The activity's new-intent listener: keeps {@code Activity.getIntent()} current. */
public final class IntentConsumer implements Consumer<Intent> {
    public final Object target;

    public IntentConsumer(Object target) {
        this.target = target;
    }

    @Override
    public final void accept(Intent value) {
        Activity activity = (UsbDongleControlActivity) this.target;
        Intent intent = (Intent) value;
        int i = UsbDongleControlActivity.z;
        ka.k_2.e(intent, "intent");
        activity.setIntent(intent);
    }
}
