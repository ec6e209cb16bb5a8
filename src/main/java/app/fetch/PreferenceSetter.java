package app.fetch;

import profile.DongleProfile;

import app.sync.BooleanFetchAction;
import app.sync.ControlState;
import app.sync.ControlViewModel;
import app.sync.FlagLoadCollector;
import app.sync.PagedLoadCollector;
import app.sync.ProcessCoroutineKt;
import app.sync.ResolveCoroutineKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.orbitmvi.orbit.syntax.Syntax;

import sync.ProfileJob;
import sync.ShortcutJob;

// The control screen's callbacks: each hands its value to a job that the view model launches.
public final class PreferenceSetter implements Function1<Object, Unit> {
    public final int variant;
    public final ControlViewModel viewModel;

    public PreferenceSetter(ControlViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Object obj) {
        byte byteValue;
        int intValue;
        boolean booleanValue;
        DongleProfile profile;
        Unit result = Unit.INSTANCE;
        ControlViewModel controlViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                byteValue = (Byte) obj;
                controlViewModel.launch(new FlagLoadCollector(controlViewModel, byteValue, 4));
                return result;
            case 1:
                booleanValue = (Boolean) obj;
                controlViewModel.launch(new BooleanFetchAction(controlViewModel, booleanValue, 2));
                return result;
            case 2:
                booleanValue = (Boolean) obj;
                controlViewModel.launch(new BooleanFetchAction(controlViewModel, booleanValue, 3));
                return result;
            case 3:
                final float volume = (Float) obj;
                controlViewModel.launch((syntax, continuation) -> ResolveCoroutineKt.setVolumeScale(controlViewModel, (Syntax<ControlState, Object>) syntax, volume, (Continuation) continuation));
                return result;
            case 4:
                final byte volumeMode = (Byte) obj;
                controlViewModel.launch((syntax, continuation) -> ProcessCoroutineKt.setGainMode(controlViewModel, (Syntax<ControlState, Object>) syntax, volumeMode, (Continuation) continuation));
                return result;
            case 5:
                byteValue = (Byte) obj;
                controlViewModel.launch(new FlagLoadCollector(controlViewModel, byteValue, 1));
                return result;
            case 6:
                profile = (DongleProfile) obj;
                controlViewModel.launch(new ShortcutJob(controlViewModel, profile, 0));
                return result;
            case 7:
                profile = (DongleProfile) obj;
                controlViewModel.launch(new ShortcutJob(controlViewModel, profile, 1));
                return result;
            case 8:
                profile = (DongleProfile) obj;
                controlViewModel.launch(new ProfileJob(controlViewModel, profile, 0));
                return result;
            case 9:
                profile = (DongleProfile) obj;
                controlViewModel.launch(new ProfileJob(controlViewModel, profile, 2));
                return result;
            case 10:
                intValue = (Integer) obj;
                controlViewModel.launch(new PagedLoadCollector(controlViewModel, intValue, 0));
                return result;
            case 11:
                intValue = (Integer) obj;
                controlViewModel.launch(new PagedLoadCollector(controlViewModel, intValue, 1));
                return result;
            case 12:
                final float position = (Float) obj;
                controlViewModel.launch((syntax, continuation) -> ResolveCoroutineKt.syncRetryScaleFactor(controlViewModel, (Syntax<ControlState, Object>) syntax, position, (Continuation) continuation));
                return result;
            case 13:
                intValue = (Integer) obj;
                controlViewModel.launch(new PagedLoadCollector(controlViewModel, intValue, 2));
                return result;
            case 14:
                booleanValue = (Boolean) obj;
                controlViewModel.launch(new BooleanFetchAction(controlViewModel, booleanValue, 0));
                return result;
            case 15:
                byteValue = (Byte) obj;
                controlViewModel.launch(new FlagLoadCollector(controlViewModel, byteValue, 0));
                return result;
            case 16:
                byteValue = (Byte) obj;
                controlViewModel.launch(new FlagLoadCollector(controlViewModel, byteValue, 2));
                return result;
            case 17:
                booleanValue = (Boolean) obj;
                controlViewModel.launch(new BooleanFetchAction(controlViewModel, booleanValue, 1));
                return result;
            default:
                byteValue = (Byte) obj;
                controlViewModel.launch(new FlagLoadCollector(controlViewModel, byteValue, 3));
                return result;
        }
    }
}
