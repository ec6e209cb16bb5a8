package app.fetch;

import app.sync.ControlViewModel;
import app.sync.TimedFetchAction;

public final class IntPreferenceSetter implements ja.e_2 {
    public final int variant;
    public final ControlViewModel viewModel;

    public IntPreferenceSetter(ControlViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override // ja.e_2
    public final Object e(Object obj, Object obj2) {
        byte byteValue = (Byte) obj;
        int intValue = (Integer) obj2;
        v9.w_2 result = v9.w_2.a;
        switch (this.variant) {
            case 0:
                this.viewModel.launch(new TimedFetchAction(this.viewModel, byteValue, intValue, null, 1));
                return result;
            case 1:
                this.viewModel.launch(new TimedFetchAction(this.viewModel, byteValue, intValue, null, 2));
                return result;
            default:
                this.viewModel.launch(new TimedFetchAction(this.viewModel, byteValue, intValue, null, 0));
                return result;
        }
    }
}
