/*
 * Update callback that applies a range and a value to an existing SliderView.
 */
package app.ui;

import core.Unit;
import functions.Continuation;
import intrinsics.Preconditions;
import slider.SliderView;
import utils.CoroutineUtils;

public final class SliderValueSetter implements Continuation {
    public final float value;
    public final float valueFrom;
    public final float valueTo;

    public SliderValueSetter(float valueFrom, float valueTo, float value) {
        this.valueFrom = valueFrom;
        this.valueTo = valueTo;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        SliderView slider = (SliderView) arg;
        Preconditions.checkNotNull(slider, "slider");
        // Both bounds are applied before the value, and the value handed to setValue is first
        // passed through CoroutineUtils.clamp with those same bounds.
        slider.setValueFrom(this.valueFrom);
        slider.setValueTo(this.valueTo);
        slider.setValue(CoroutineUtils.clamp(this.value, this.valueFrom, this.valueTo));
        return Unit.INSTANCE;
    }
}
