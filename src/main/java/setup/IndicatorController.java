/*
 * Hilt view model that hosts an Orbit container of SetupState. It starts from the unsupported
 * dongle with every flag false and passes the SavedStateHandle so Orbit can save and restore that
 * state. On creation, the container runs an OnCreateCoroutine built from this controller.
 * refreshUsbState queues a SetupRefreshJob as an intent, and intent and subIntent delegate to
 * Orbit's default implementations.
 */
package setup;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.sync.OnCreateCoroutine;

import app.flow.SetupRefreshJob;

import base.InterfaceSelector;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

import org.orbitmvi.orbit.OrbitContainer;
import org.orbitmvi.orbit.OrbitContainerHost;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensions_androidKt;

import usb.dongle.UnsupportedUsbDongle;

/** The setup screen's view model: finds the attached dongle and asks for USB permission. */
@HiltViewModel
public final class IndicatorController extends ViewModel implements OrbitContainerHost {
    public final OrbitContainer container;
    public final InterfaceSelector usbRepository;

    @Inject
    public IndicatorController(SavedStateHandle savedStateHandle, InterfaceSelector usbRepository) {
        this.usbRepository = usbRepository;
        UnsupportedUsbDongle unsupportedUsbDongle = UnsupportedUsbDongle.unsupported;
        // The settings lambda returns Unit without changing any container setting.
        this.container = ViewModelExtensions_androidKt.orbitContainer(this, new SetupState(unsupportedUsbDongle, false, false, false), savedStateHandle, settings -> Unit.INSTANCE, new OnCreateCoroutine(this, null, 4));
    }

    @Override
    public final OrbitContainer getContainer() {
        return container;
    }

    @Override
    public final Job intent(boolean registerIdling, Function2 transformer) {
        return OrbitContainerHost.DefaultImpls.intent(this, registerIdling, transformer);
    }

    @Override
    public final Object subIntent(Function2 transformer, Continuation continuation) {
        return OrbitContainerHost.DefaultImpls.subIntent(this, transformer, continuation);
    }

    /**
     * Each call launches a fresh SetupRefreshJob from this controller.
     */
    public final void refreshUsbState() {
        // The intent is queued with registerIdling set to false.
        intent(false, new SetupRefreshJob(this));
    }
}
