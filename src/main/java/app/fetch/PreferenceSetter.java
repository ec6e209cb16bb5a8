/*
 * Adapts one-argument callbacks into jobs launched on the control view model. Each invoke casts
 * its argument to the type its variant expects, builds one job around the view model and that
 * value, launches it and returns Unit. Variants 0 to 17 are listed, and any other value falls to
 * the default branch. A job's int argument is not the variant itself, so the mapping must be read
 * case by case.
 */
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
        // These locals are shared across cases, and each case assigns only the one it needs. A
        // null or wrongly typed argument fails at the cast, before launch is called.
        byte byteValue;
        int intValue;
        boolean booleanValue;
        DongleProfile profile;
        Unit result = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                byteValue = (Byte) obj;
                // FlagLoadCollector codes by variant: 15 gives 0, 5 gives 1, 16 gives 2, the
                // default gives 3, and 0 gives 4.
                viewModel.launch(new FlagLoadCollector(viewModel, byteValue, 4));
                return result;
            case 1:
                booleanValue = (Boolean) obj;
                // BooleanFetchAction codes by variant: 14 gives 0, 17 gives 1, 1 gives 2, and 2
                // gives 3.
                viewModel.launch(new BooleanFetchAction(viewModel, booleanValue, 2));
                return result;
            case 2:
                booleanValue = (Boolean) obj;
                viewModel.launch(new BooleanFetchAction(viewModel, booleanValue, 3));
                return result;
            case 3:
                // The value is held in a final local so the lambda captures the number seen at
                // this call. The job passes the view model, its syntax and that number to
                // setVolumeScale; variants 4 and 12 build their jobs the same way.
                final float volume = (Float) obj;
                viewModel.launch((syntax, continuation) -> ResolveCoroutineKt.setVolumeScale(viewModel, (Syntax<ControlState, Object>) syntax, volume, (Continuation) continuation));
                return result;
            case 4:
                final byte volumeMode = (Byte) obj;
                viewModel.launch((syntax, continuation) -> ProcessCoroutineKt.setGainMode(viewModel, (Syntax<ControlState, Object>) syntax, volumeMode, (Continuation) continuation));
                return result;
            case 5:
                byteValue = (Byte) obj;
                viewModel.launch(new FlagLoadCollector(viewModel, byteValue, 1));
                return result;
            case 6:
                profile = (DongleProfile) obj;
                // ShortcutJob gets 0 here and 1 for variant 7, both with the profile as given.
                viewModel.launch(new ShortcutJob(viewModel, profile, 0));
                return result;
            case 7:
                profile = (DongleProfile) obj;
                viewModel.launch(new ShortcutJob(viewModel, profile, 1));
                return result;
            case 8:
                profile = (DongleProfile) obj;
                // ProfileJob gets 0 here and 2 for variant 9; ProfileAction's reset also uses 2.
                viewModel.launch(new ProfileJob(viewModel, profile, 0));
                return result;
            case 9:
                profile = (DongleProfile) obj;
                viewModel.launch(new ProfileJob(viewModel, profile, 2));
                return result;
            case 10:
                intValue = (Integer) obj;
                // PagedLoadCollector codes: variant 10 gives 0, 11 gives 1, and 13 gives 2.
                viewModel.launch(new PagedLoadCollector(viewModel, intValue, 0));
                return result;
            case 11:
                intValue = (Integer) obj;
                viewModel.launch(new PagedLoadCollector(viewModel, intValue, 1));
                return result;
            case 12:
                final float position = (Float) obj;
                // This has the same shape as variant 3 but reaches previewVolumeScale instead of
                // setVolumeScale.
                viewModel.launch((syntax, continuation) -> ResolveCoroutineKt.previewVolumeScale(viewModel, (Syntax<ControlState, Object>) syntax, position, (Continuation) continuation));
                return result;
            case 13:
                intValue = (Integer) obj;
                viewModel.launch(new PagedLoadCollector(viewModel, intValue, 2));
                return result;
            case 14:
                booleanValue = (Boolean) obj;
                viewModel.launch(new BooleanFetchAction(viewModel, booleanValue, 0));
                return result;
            case 15:
                byteValue = (Byte) obj;
                viewModel.launch(new FlagLoadCollector(viewModel, byteValue, 0));
                return result;
            case 16:
                byteValue = (Byte) obj;
                viewModel.launch(new FlagLoadCollector(viewModel, byteValue, 2));
                return result;
            case 17:
                booleanValue = (Boolean) obj;
                viewModel.launch(new BooleanFetchAction(viewModel, booleanValue, 1));
                return result;
            default:
                byteValue = (Byte) obj;
                viewModel.launch(new FlagLoadCollector(viewModel, byteValue, 3));
                return result;
        }
    }
}
