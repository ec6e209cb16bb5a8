package setup;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import container.StateContainer;

import app.sync.ControlCoroutine;

import ext.Extensions;

import factory.ContainerFactory;

import app.flow.UsbStateJob;

import pb.SettingsProvider;

import repository.InterfaceSelector;

import usb.dongle.UnsupportedUsbDongle;

public final class IndicatorController extends ViewModel implements SettingsProvider {
    public final StateContainer state;
    public final InterfaceSelector usbRepository;

    public IndicatorController(SavedStateHandle savedStateHandle, InterfaceSelector usbRepository) {
        this.usbRepository = usbRepository;
        UnsupportedUsbDongle unsupportedUsbDongle = UnsupportedUsbDongle.unsupported;
        // The controller starts from an unsupported dongle, with nothing attached, no permission
        // and not loading. The saved state handle is passed to the container together with this
        // initial state.
        this.state = ContainerFactory.create(this, new SetupState(unsupportedUsbDongle, false, false, false), savedStateHandle, new ControlCoroutine(this, null, 4));
    }

    @Override
    public final StateContainer getContainer() {
        return state;
    }

    /**
     * Each call launches a fresh UsbStateJob from this controller.
     */
    public final void refreshUsbState() {
        Extensions.launchIntent(this, new UsbStateJob(this, null));
    }
}
