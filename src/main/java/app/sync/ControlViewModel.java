/*
 * Hosts an Orbit container for the control screen. The container starts from a ControlState with
 * the unsupported dongle and zero loading tasks, and it is given the SavedStateHandle so its
 * Parcelable state can be saved and restored. OnCreateCoroutine is its create hook. Hilt injects
 * every repository and use case, and each is kept in a public field. OnCreateCoroutine,
 * ProfilePagingSourceFactory and DongleAttachJob are each built with this instance. Work enters
 * through launch, which wraps a suspend block in an Orbit intent, and attachDongle is one caller
 * of it. Profiles come out as a paging Flow from a Pager.
 */
package app.sync;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import app.audio.AudioRepository;
import app.audio.PageRepository;

import app.usb.route.ChannelModeRouter;
import app.usb.route.ConfigRouteDispatcher;
import app.usb.route.BooleanController;
import app.usb.route.DeviceRequestRouter;
import app.usb.route.FilterModeController;
import app.usb.route.FilterTypeController;
import app.usb.route.FlaggedRequestRouter;
import app.usb.route.GainModeController;
import app.usb.route.IndexController;
import app.usb.route.LevelController;
import app.usb.route.MultiRepositoryRouter;
import app.usb.route.MultiRouteDispatcher;
import app.usb.route.MultiRouteWriter;
import app.usb.route.MuteController;
import app.usb.route.OutputModeController;
import app.usb.route.Placeholder;
import app.usb.route.SingleRepositoryRouter;
import app.usb.route.SingleRouteDispatcher;
import app.usb.route.SingleRouteWriter;
import app.usb.route.SwitchPairController;
import app.usb.route.VolumeController;

import base.InterfaceSelector;
import settings.SettingsRepository;

import usb.dongle.UnsupportedUsbDongle;
import usb.dongle.UsbDongle;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import org.orbitmvi.orbit.OrbitContainer;
import org.orbitmvi.orbit.OrbitContainerHost;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensions_androidKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/** The control screen's view model: the attached dongle's state, its settings and its profiles. */
@HiltViewModel
public final class ControlViewModel extends ViewModel implements OrbitContainerHost {
    /**
     * Injected dependencies are kept as public final fields, so code holding this view model, such
     * as the coroutine bodies built with this, can read them. The field names are used as they
     * stand and match the constructor parameters one to one.
     */
    public final AudioRepository audioRepository;
    public final PageRepository profileRepository;
    public final InterfaceSelector usbRepository;
    public final SettingsRepository settingsRepository;
    public final ConfigRouteDispatcher setProfileUseCase;
    public final MultiRouteDispatcher getCurrentStateUseCase;
    public final MultiRouteWriter getVolumeLevelUseCase;
    public final ChannelModeRouter setChannelBalanceUseCase;
    public final FilterTypeController setDacFilterForSampleRateUseCase;
    public final OutputModeController setDacFilterUseCase;
    public final FilterModeController setDacModeUseCase;
    public final IndexController setDisplayBrightnessUseCase;
    public final MuteController setDisplayInvertEnabledUseCase;
    public final LevelController setDisplayTimeoutUseCase;
    public final MultiRepositoryRouter setGainUseCase;
    public final FlaggedRequestRouter setHardwareMuteEnabledUseCase;
    public final SingleRepositoryRouter setHidModeUseCase;
    public final DeviceRequestRouter setIndicatorStateUseCase;
    public final SingleRouteDispatcher setMasterClockDividerDsdForSampleRateUseCase;
    public final SingleRouteWriter setMasterClockDividerPcmForSampleRateUseCase;
    public final SwitchPairController setSpdifOutEnabledUseCase;
    public final BooleanController setStandbyEnabledUseCase;
    public final VolumeController setVolumeLevelUseCase;
    public final GainModeController setVolumeModeUseCase;
    public final Placeholder synchronizeVolumeLevelUseCase;

    /**
     * The Orbit container holding ControlState. getContainer hands it to the default intent and
     * subIntent implementations.
     */
    public final OrbitContainer container;
    /**
     * Built once in the constructor from the Pager, with the factory bound to this view model.
     */
    public final Flow profiles;

    /**
     * Hilt supplies every argument. pagingConfig is the only one without a null check, and it goes
     * straight to the Pager.
     */
    @Inject
    public ControlViewModel(SavedStateHandle savedStateHandle, PagingConfig pagingConfig, AudioRepository audioRepository, PageRepository profileRepository, InterfaceSelector usbRepository, SettingsRepository settingsRepository, ConfigRouteDispatcher setProfileUseCase, MultiRouteDispatcher getCurrentStateUseCase, MultiRouteWriter getVolumeLevelUseCase, ChannelModeRouter setChannelBalanceUseCase, FilterTypeController setDacFilterForSampleRateUseCase, OutputModeController setDacFilterUseCase, FilterModeController setDacModeUseCase, IndexController setDisplayBrightnessUseCase, MuteController setDisplayInvertEnabledUseCase, LevelController setDisplayTimeoutUseCase, MultiRepositoryRouter setGainUseCase, FlaggedRequestRouter setHardwareMuteEnabledUseCase, SingleRepositoryRouter setHidModeUseCase, DeviceRequestRouter setIndicatorStateUseCase, SingleRouteDispatcher setMasterClockDividerDsdForSampleRateUseCase, SingleRouteWriter setMasterClockDividerPcmForSampleRateUseCase, SwitchPairController setSpdifOutEnabledUseCase, BooleanController setStandbyEnabledUseCase, VolumeController setVolumeLevelUseCase, GainModeController setVolumeModeUseCase, Placeholder synchronizeVolumeLevelUseCase) {
        // Each check throws with the parameter's name before any field is assigned, so a missing
        // binding fails at construction rather than later inside a coroutine.
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(audioRepository, "audioRepository");
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(usbRepository, "usbRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(setProfileUseCase, "setProfileUseCase");
        Intrinsics.checkNotNullParameter(getCurrentStateUseCase, "getCurrentStateUseCase");
        Intrinsics.checkNotNullParameter(getVolumeLevelUseCase, "getVolumeLevelUseCase");
        Intrinsics.checkNotNullParameter(setChannelBalanceUseCase, "setChannelBalanceUseCase");
        Intrinsics.checkNotNullParameter(setDacFilterForSampleRateUseCase, "setDacFilterForSampleRateUseCase");
        Intrinsics.checkNotNullParameter(setDacFilterUseCase, "setDacFilterUseCase");
        Intrinsics.checkNotNullParameter(setDacModeUseCase, "setDacModeUseCase");
        Intrinsics.checkNotNullParameter(setDisplayBrightnessUseCase, "setDisplayBrightnessUseCase");
        Intrinsics.checkNotNullParameter(setDisplayInvertEnabledUseCase, "setDisplayInvertEnabledUseCase");
        Intrinsics.checkNotNullParameter(setDisplayTimeoutUseCase, "setDisplayTimeoutUseCase");
        Intrinsics.checkNotNullParameter(setGainUseCase, "setGainUseCase");
        Intrinsics.checkNotNullParameter(setHardwareMuteEnabledUseCase, "setHardwareMuteEnabledUseCase");
        Intrinsics.checkNotNullParameter(setHidModeUseCase, "setHidModeUseCase");
        Intrinsics.checkNotNullParameter(setIndicatorStateUseCase, "setIndicatorStateUseCase");
        Intrinsics.checkNotNullParameter(setMasterClockDividerDsdForSampleRateUseCase, "setMasterClockDividerDsdForSampleRateUseCase");
        Intrinsics.checkNotNullParameter(setMasterClockDividerPcmForSampleRateUseCase, "setMasterClockDividerPcmForSampleRateUseCase");
        Intrinsics.checkNotNullParameter(setSpdifOutEnabledUseCase, "setSpdifOutEnabledUseCase");
        Intrinsics.checkNotNullParameter(setStandbyEnabledUseCase, "setStandbyEnabledUseCase");
        Intrinsics.checkNotNullParameter(setVolumeLevelUseCase, "setVolumeLevelUseCase");
        Intrinsics.checkNotNullParameter(setVolumeModeUseCase, "setVolumeModeUseCase");
        Intrinsics.checkNotNullParameter(synchronizeVolumeLevelUseCase, "synchronizeVolumeLevelUseCase");
        this.audioRepository = audioRepository;
        this.profileRepository = profileRepository;
        this.usbRepository = usbRepository;
        this.settingsRepository = settingsRepository;
        this.setProfileUseCase = setProfileUseCase;
        this.getCurrentStateUseCase = getCurrentStateUseCase;
        this.getVolumeLevelUseCase = getVolumeLevelUseCase;
        this.setChannelBalanceUseCase = setChannelBalanceUseCase;
        this.setDacFilterForSampleRateUseCase = setDacFilterForSampleRateUseCase;
        this.setDacFilterUseCase = setDacFilterUseCase;
        this.setDacModeUseCase = setDacModeUseCase;
        this.setDisplayBrightnessUseCase = setDisplayBrightnessUseCase;
        this.setDisplayInvertEnabledUseCase = setDisplayInvertEnabledUseCase;
        this.setDisplayTimeoutUseCase = setDisplayTimeoutUseCase;
        this.setGainUseCase = setGainUseCase;
        this.setHardwareMuteEnabledUseCase = setHardwareMuteEnabledUseCase;
        this.setHidModeUseCase = setHidModeUseCase;
        this.setIndicatorStateUseCase = setIndicatorStateUseCase;
        this.setMasterClockDividerDsdForSampleRateUseCase = setMasterClockDividerDsdForSampleRateUseCase;
        this.setMasterClockDividerPcmForSampleRateUseCase = setMasterClockDividerPcmForSampleRateUseCase;
        this.setSpdifOutEnabledUseCase = setSpdifOutEnabledUseCase;
        this.setStandbyEnabledUseCase = setStandbyEnabledUseCase;
        this.setVolumeLevelUseCase = setVolumeLevelUseCase;
        this.setVolumeModeUseCase = setVolumeModeUseCase;
        this.synchronizeVolumeLevelUseCase = synchronizeVolumeLevelUseCase;

        // The container is created only after every field is assigned, because OnCreateCoroutine
        // receives this instance. The initial state pairs the unsupported dongle with 0 loading
        // tasks. The settings lambda returns Unit, which leaves the container settings at their
        // defaults. The create hook is built with a null continuation and 0.
        container = ViewModelExtensions_androidKt.orbitContainer(
                this,
                new ControlState(UnsupportedUsbDongle.unsupported, 0),
                savedStateHandle,
                settings -> Unit.INSTANCE,
                new OnCreateCoroutine(this, null, 0)
        );

        // The Pager takes the injected config and a source factory bound to this view model.
        // getFlow supplies the profiles Flow.
        profiles = new Pager(pagingConfig, new ProfilePagingSourceFactory(this)).getFlow();
    }

    @Override
    public OrbitContainer getContainer() {
        return container;
    }

    @Override
    public Job intent(boolean registerIdling, Function2 transformer) {
        return OrbitContainerHost.DefaultImpls.intent(this, registerIdling, transformer);
    }

    @Override
    public Object subIntent(Function2 transformer, Continuation continuation) {
        return OrbitContainerHost.DefaultImpls.subIntent(this, transformer, continuation);
    }

    /**
     * Rejects null before anything is launched, then starts a DongleAttachJob bound to this view
     * model and the given dongle. The returned Job is dropped, so the caller cannot cancel this
     * work.
     */
    public void attachDongle(UsbDongle usbDongle) {
        Intrinsics.checkNotNullParameter(usbDongle, "usbDongle");
        launch(new DongleAttachJob(this, usbDongle));
    }

    /**
     * Shared entry for the view model's work. It passes false as registerIdling and returns the
     * intent's Job so callers can cancel or join it.
     */
    public Job launch(Function2 suspendBlock) {
        return intent(false, suspendBlock);
    }
}
