package io.github.tommygeenexus.usbdonglecontrol;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import app.ui.compose.DetachReceiver;
import app.ui2.IntentConsumer;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;

import org.orbitmvi.orbit.viewmodel.ContainerHostExtensionsKt;

import setup.ControlState;
import setup.IndicatorController;
import setup.SetupState;
import setup.SuccessState;

import usb.dongle.UsbDongle;

/**
 * The launcher activity. The screens are not built; the activity does what their navigation did:
 * it runs setup, holds the dongle that setup found while it stays attached, and goes back to setup
 * when it is detached.
 */
@AndroidEntryPoint(ComponentActivity.class)
public class UsbDongleControlActivity extends Hilt_UsbDongleControlActivity {
    public static int z;

    public IndicatorController setup;
    /** The dongle that setup handed on, while it is attached; null during setup. */
    public UsbDongle dongle;
    private DetachReceiver detachReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addOnNewIntentListener(new IntentConsumer(this));
        setup = new ViewModelProvider(this).get(IndicatorController.class);
        ContainerHostExtensionsKt.observe(setup, this, Lifecycle.State.CREATED, null, (effect, continuation) -> {
            onSetupEffect(effect);
            return Unit.INSTANCE;
        });
    }

    private void onSetupEffect(Object effect) {
        SetupState state = (SetupState) setup.getContainer().getStateFlow().getValue();
        if (effect == ControlState.INSTANCE && state.isUsbPermissionGranted) {
            dongle = state.usbDongle;
            if (detachReceiver == null) {
                detachReceiver = DetachReceiver.register(this, this::backToSetup);
            }
        } else if (effect == SuccessState.INSTANCE) {
            setup.refreshUsbState();
        }
    }

    private Unit backToSetup() {
        unregisterReceiver(detachReceiver);
        detachReceiver = null;
        dongle = null;
        setup.refreshUsbState();
        return Unit.INSTANCE;
    }

    @Override
    protected void onDestroy() {
        if (detachReceiver != null) {
            unregisterReceiver(detachReceiver);
        }
        super.onDestroy();
    }
}
