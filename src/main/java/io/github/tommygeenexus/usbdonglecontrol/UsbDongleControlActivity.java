package io.github.tommygeenexus.usbdonglecontrol;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagingData;
import androidx.paging.PagingDataEvent;
import androidx.paging.PagingDataPresenter;

import app.sync.AllFilter;
import app.sync.ConnectedDongle;
import app.sync.ControlViewModel;
import app.sync.DongleFailure;
import app.sync.RefreshStateCollector;
import app.sync.StartState;
import app.sync.StopAction;
import app.ui.compose.DetachReceiver;
import app.ui2.IntentConsumer;

import dagger.hilt.android.AndroidEntryPoint;

import io.github.tommygeenexus.usbdonglecontrol.volume.ui.UsbService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

import org.orbitmvi.orbit.viewmodel.ContainerHostExtensionsKt;

import profile.DongleProfile;

import setup.ControlState;
import setup.IndicatorController;
import setup.SetupState;
import setup.SuccessState;

import sync.ShortcutApplyJob;
import sync.ShortcutJob;

import usb.dongle.UsbDongle;

/**
 * The launcher activity. The screens are not built; the activity does what their navigation did:
 * it runs setup, hands the dongle that setup found to the control view model while it stays
 * attached, does the control view model's effects that are not drawing, and goes back to setup
 * when the dongle is detached. It logs each effect that it receives.
 */
@AndroidEntryPoint(ComponentActivity.class)
public class UsbDongleControlActivity extends Hilt_UsbDongleControlActivity {
    public static final String TAG = "UsbDongleControl";

    public IndicatorController setup;
    public ControlViewModel control;
    /** The control screen's profile list, as the screen pages it. */
    public final PagingDataPresenter<DongleProfile> profiles = new PagingDataPresenter<DongleProfile>() {
        @Override
        public Object presentPagingDataEvent(PagingDataEvent<DongleProfile> event, Continuation<Unit> continuation) {
            return Unit.INSTANCE;
        }
    };
    /** The dongle that setup handed on, while it is attached; null during setup. */
    public UsbDongle dongle;
    private DetachReceiver detachReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addOnNewIntentListener(new IntentConsumer(this));
        addOnNewIntentListener(intent -> applyShortcutProfile());
        ViewModelProvider viewModels = new ViewModelProvider(this);
        setup = viewModels.get(IndicatorController.class);
        control = viewModels.get(ControlViewModel.class);
        ContainerHostExtensionsKt.observe(setup, this, Lifecycle.State.CREATED, null, (effect, continuation) -> {
            onSetupEffect(effect);
            return Unit.INSTANCE;
        });
        ContainerHostExtensionsKt.observe(control, this, Lifecycle.State.CREATED, null, (effect, continuation) -> {
            onControlEffect(effect);
            return Unit.INSTANCE;
        });
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> FlowKt.collectLatest(control.profiles,
                        (pages, collecting) -> profiles.collectFrom((PagingData<DongleProfile>) pages, (Continuation<Unit>) collecting),
                        (Continuation<? super Unit>) continuation));
    }

    /** Each time the control screen is started, it checks that its dongle is still there to use. */
    @Override
    protected void onStart() {
        super.onStart();
        if (dongle != null) {
            control.launch(new RefreshStateCollector(control, 1));
        }
    }

    private void onSetupEffect(Object effect) {
        Log.i(TAG, "Setup effect: " + effect);
        SetupState state = (SetupState) setup.getContainer().getStateFlow().getValue();
        if (effect == ControlState.INSTANCE && state.isUsbPermissionGranted) {
            dongle = state.usbDongle;
            if (detachReceiver == null) {
                detachReceiver = DetachReceiver.register(this, this::backToSetup);
            }
            control.attachDongle(dongle);
        } else if (effect == SuccessState.INSTANCE) {
            setup.refreshUsbState();
        }
    }

    private void onControlEffect(Object effect) {
        Log.i(TAG, "Control effect: " + effect.getClass().getSimpleName() + ": " + effect);
        if (effect == DongleFailure.instance) {
            backToSetup();
        } else if (effect instanceof ConnectedDongle) {
            control.attachDongle(((ConnectedDongle) effect).usbDongle);
        } else if (effect == AllFilter.INSTANCE) {
            profiles.refresh();
            applyShortcutProfile();
        } else if (effect == StartState.INSTANCE) {
            // Starting and stopping use an explicit Intent for UsbService, so only that service is
            // affected.
            startService(new Intent(this, UsbService.class));
        } else if (effect == StopAction.instance) {
            stopService(new Intent(this, UsbService.class));
        }
    }

    /** A launcher shortcut's intent names a profile: once the dongle is attached, it is applied. */
    private void applyShortcutProfile() {
        long profileId = getIntent().getLongExtra(ShortcutJob.EXTRA_PROFILE_ID, -1);
        if (dongle != null && profileId != -1) {
            getIntent().removeExtra(ShortcutJob.EXTRA_PROFILE_ID);
            control.launch(new ShortcutApplyJob(control, profileId));
        }
    }

    private Unit backToSetup() {
        if (detachReceiver != null) {
            unregisterReceiver(detachReceiver);
            detachReceiver = null;
        }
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
