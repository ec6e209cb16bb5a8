/*
 * Two-argument slot that renders a slider row through SliderInputs.sliderRow. It carries the value
 * range, step size, gap, change callback, modifier and four tint lists, and forwards them
 * unchanged together with the composer from the first argument. The flags come from
 * PageLayout.updateFlags(196609), and defaultFlags is passed as the last argument.
 */
package app.ui;

import android.content.res.ColorStateList;

import core.Unit;
import functions.Continuation;
import functions.Function2;
import inputs.SliderInputs;
import measure.MeasureScope;
import app.settings.MeasureResult;
import app.context.PageLayout;

public final class RangeSliderSlot implements Function2 {
    public final ColorStateList activeTickColor;
    public final ColorStateList activeTrackColor;
    public final int defaultFlags;
    public final ColorStateList inactiveTickColor;
    public final float gap;
    public final MeasureScope modifier;
    public final ColorStateList inactiveTrackColor;
    public final Continuation onValueChange;
    public final float stepSize;
    public final float valueFrom;
    public final float valueTo;

    /**
     * Arguments come in the same order that sliderRow receives them, apart from changedFlags,
     * which is not kept. The four tint lists share one type, so swapping any two of them would
     * still compile while colouring the wrong part of the slider.
     */
    public RangeSliderSlot(float valueFrom, float valueTo, float stepSize, float gap, Continuation onValueChange, MeasureScope modifier, ColorStateList activeTickColor, ColorStateList inactiveTickColor, ColorStateList activeTrackColor, ColorStateList inactiveTrackColor, int changedFlags, int defaultFlags) {
        this.valueFrom = valueFrom;
        this.valueTo = valueTo;
        this.stepSize = stepSize;
        this.gap = gap;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.activeTickColor = activeTickColor;
        this.inactiveTickColor = inactiveTickColor;
        this.activeTrackColor = activeTrackColor;
        this.inactiveTrackColor = inactiveTrackColor;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        MeasureResult result = (MeasureResult) composer;
        ((Number) changed).intValue();
        SliderInputs.sliderRow(this.valueFrom, this.valueTo, this.stepSize, this.gap, this.onValueChange, this.modifier, this.activeTickColor, this.inactiveTickColor, this.activeTrackColor, this.inactiveTrackColor, result, PageLayout.updateFlags(196609), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
