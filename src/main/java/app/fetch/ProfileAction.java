/*
 * Runs one whole-dongle action per invoke, reading the state's current value on each call rather
 * than at construction.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

import profile.DongleProfile;

import app.sync.ControlState;
import app.sync.ControlViewModel;
import sync.ProfileJob;

// The control screen's actions on the whole dongle: 0 reads it again, the other resets it to its
// default profile.
public final class ProfileAction implements Function0<Unit> {
    public final int variant;
    public final ControlViewModel viewModel;
    public final StateFlow state;

    public ProfileAction(ControlViewModel viewModel, StateFlow state, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                // Uses the usbDongle held in the latest state, so a dongle set after construction
                // is the one attached.
                this.viewModel.attachDongle(((ControlState) this.state.getValue()).usbDongle);
                return Unit.INSTANCE;
            default:
                // The default profile comes from that same current dongle and goes to ProfileJob
                // with 2, the code PreferenceSetter's variant 9 also uses.
                DongleProfile defaultProfile = ((ControlState) this.state.getValue()).usbDongle.createDefaultProfile();
                this.viewModel.launch(new ProfileJob(this.viewModel, defaultProfile, 2));
                return Unit.INSTANCE;
        }
    }
}
