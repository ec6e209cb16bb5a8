package app.fetch;

import app.settings.e1_2;

import profile.UsbProfile;

import app.sync.ControlState;
import app.sync.ControlViewModel;
import sync.ProfileJob;

public final class ProfileAction implements ja.a_2 {
    public final int variant;
    public final ControlViewModel viewModel;
    public final e1_2 state;

    public ProfileAction(ControlViewModel viewModel, e1_2 state, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override // ja.a_2
    public final Object a() {
        switch (this.variant) {
            case 0:
                this.viewModel.attachDongle(((ControlState) this.state.getValue()).usbDongle);
                return v9.w_2.a;
            default:
                UsbProfile defaultProfile = ((ControlState) this.state.getValue()).usbDongle.createDefaultProfile();
                ControlViewModel controlViewModel = this.viewModel;
                controlViewModel.launch(new ProfileJob(controlViewModel, defaultProfile, null, 2));
                return v9.w_2.a;
        }
    }
}
