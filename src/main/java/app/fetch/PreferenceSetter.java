package app.fetch;

import profile.UsbProfile;

import app.sync.BooleanFetchAction;
import sync.BooleanSettingJob;
import sync.ByteLevelJob;
import sync.ByteSettingJob;
import app.sync.ControlViewModel;
import sync.FloatLevelJob;
import sync.FloatSettingJob;
import sync.IntSettingJob;
import sync.ProfileJob;

public final class PreferenceSetter implements ja.c_2 {
    public final int variant;
    public final ControlViewModel viewModel;

    public PreferenceSetter(ControlViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override // ja.c_2
    public final Object i(Object obj) {
        byte byteValue;
        float floatValue;
        int intValue;
        boolean booleanValue;
        UsbProfile profile;
        v9.w_2 result = v9.w_2.a;
        ControlViewModel controlViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                byteValue = (Byte) obj;
                controlViewModel.launch(new ByteSettingJob(controlViewModel, byteValue, null, 4));
                return result;
            case 1:
                booleanValue = (Boolean) obj;
                controlViewModel.launch(new BooleanSettingJob(controlViewModel, booleanValue, null, 2));
                return result;
            case 2:
                booleanValue = (Boolean) obj;
                controlViewModel.launch(new BooleanSettingJob(controlViewModel, booleanValue, null, 3));
                return result;
            case 3:
                floatValue = (Float) obj;
                controlViewModel.launch(new FloatSettingJob(controlViewModel, floatValue, null));
                return result;
            case 4:
                byteValue = (Byte) obj;
                controlViewModel.launch(new ByteLevelJob(controlViewModel, byteValue, null));
                return result;
            case 5:
                byteValue = (Byte) obj;
                controlViewModel.launch(new ByteSettingJob(controlViewModel, byteValue, null, 1));
                return result;
            case 6:
                profile = (UsbProfile) obj;
                controlViewModel.launch(new BooleanFetchAction(controlViewModel, profile, null, 0));
                return result;
            case 7:
                profile = (UsbProfile) obj;
                controlViewModel.launch(new BooleanFetchAction(controlViewModel, profile, null, 1));
                return result;
            case 8:
                profile = (UsbProfile) obj;
                controlViewModel.launch(new ProfileJob(controlViewModel, profile, null, 0));
                return result;
            case 9:
                profile = (UsbProfile) obj;
                controlViewModel.launch(new ProfileJob(controlViewModel, profile, null, 2));
                return result;
            case 10:
                intValue = (Integer) obj;
                controlViewModel.launch(new IntSettingJob(controlViewModel, intValue, null, 0));
                return result;
            case 11:
                intValue = (Integer) obj;
                controlViewModel.launch(new IntSettingJob(controlViewModel, intValue, null, 1));
                return result;
            case 12:
                floatValue = (Float) obj;
                controlViewModel.launch(new FloatLevelJob(controlViewModel, floatValue, null));
                return result;
            case 13:
                intValue = (Integer) obj;
                controlViewModel.launch(new IntSettingJob(controlViewModel, intValue, null, 2));
                return result;
            case 14:
                booleanValue = (Boolean) obj;
                controlViewModel.launch(new BooleanSettingJob(controlViewModel, booleanValue, null, 0));
                return result;
            case 15:
                byteValue = (Byte) obj;
                controlViewModel.launch(new ByteSettingJob(controlViewModel, byteValue, null, 0));
                return result;
            case 16:
                byteValue = (Byte) obj;
                controlViewModel.launch(new ByteSettingJob(controlViewModel, byteValue, null, 2));
                return result;
            case 17:
                booleanValue = (Boolean) obj;
                controlViewModel.launch(new BooleanSettingJob(controlViewModel, booleanValue, null, 1));
                return result;
            default:
                byteValue = (Byte) obj;
                controlViewModel.launch(new ByteSettingJob(controlViewModel, byteValue, null, 3));
                return result;
        }
    }
}
