/*
 * Adapts a (Byte, Integer) callback into a TimedFetchAction launched on the view model, with the
 * variant picking the action's last argument.
 */
package app.fetch;

import app.sync.ControlViewModel;
import app.sync.TimedFetchAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// The control screen's callbacks for one sample rate's setting: the code, then the rate's index.
public final class IntPreferenceSetter implements Function2<Object, Object, Unit> {
    public final int variant;
    public final ControlViewModel viewModel;

    public IntPreferenceSetter(ControlViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Object obj, Object obj2) {
        // Both arguments are unboxed, so a null throws NullPointerException and a wrong type
        // throws ClassCastException before anything is launched.
        byte byteValue = (Byte) obj;
        int intValue = (Integer) obj2;
        Unit result = Unit.INSTANCE;
        // The mapping is shifted: variant 0 passes 1, variant 1 passes 2, and any other variant
        // passes 0.
        switch (this.variant) {
            case 0:
                this.viewModel.launch(new TimedFetchAction(this.viewModel, byteValue, intValue, 1));
                return result;
            case 1:
                this.viewModel.launch(new TimedFetchAction(this.viewModel, byteValue, intValue, 2));
                return result;
            default:
                this.viewModel.launch(new TimedFetchAction(this.viewModel, byteValue, intValue, 0));
                return result;
        }
    }
}
