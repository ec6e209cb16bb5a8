/*
 * When the dialog confirms a name, the current dongle is read from the state flow and turned into
 * a profile by createProfile. The profile is then saved through a ProfileJob launched on the view
 * model.
 */
package app.fetch;

import app.sync.ControlState;
import app.sync.ControlViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

import sync.ProfileJob;

/**
 * The profile-name dialog's confirm callback: saves the dongle's current settings under the name
 * typed.
 */
public final class ProfileNameAction implements Function1<String, Unit> {
    public final ControlViewModel viewModel;
    public final StateFlow state;

    public ProfileNameAction(ControlViewModel viewModel, StateFlow state) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Unit invoke(String name) {
        // The state is read at confirm time, so settings changed while the dialog was open are
        // saved too.
        viewModel.launch(new ProfileJob(viewModel, ((ControlState) state.getValue()).usbDongle.createProfile(name), 1));
        return Unit.INSTANCE;
    }
}
