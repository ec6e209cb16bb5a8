package app.ui.compose;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

/**
 * The control screen's detach effect: the start registers it while it holds a dongle, and a
 * detached USB device runs onDetached, which goes back to setup.
 */
public final class DetachReceiver extends BroadcastReceiver {
    public final Function0<?> onDetached;

    public DetachReceiver(Function0<?> onDetached) {
        this.onDetached = onDetached;
    }

    public static DetachReceiver register(Context context, Function0<?> onDetached) {
        DetachReceiver detachReceiver = new DetachReceiver(onDetached);
        ContextCompat.registerReceiver(context, detachReceiver, new IntentFilter("android.hardware.usb.action.USB_DEVICE_DETACHED"), ContextCompat.RECEIVER_NOT_EXPORTED);
        return detachReceiver;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        onDetached.invoke();
    }
}
