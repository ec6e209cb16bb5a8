/*
 * Factory callback that builds a SliderView for a given Android Context. It seeds the value from
 * the theme's android:value attribute when one is present, applies the step size and any non-null
 * tick and track tints, and installs a CurveConverter as the label formatter. It then registers a
 * TooltipHolder wrapping onChange as a change listener and returns the view.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import functions.Continuation;
import intrinsics.Preconditions;
import slider.SliderView;

public final class SliderColors implements Continuation {
    public final Continuation onChange;
    public final float stepSize;
    public final ColorStateList tickActiveTint;
    public final ColorStateList tickInactiveTint;
    public final ColorStateList trackActiveTint;
    public final ColorStateList trackInactiveTint;

    public SliderColors(float stepSize, ColorStateList tickActiveTint, ColorStateList tickInactiveTint, ColorStateList trackActiveTint, ColorStateList trackInactiveTint, Continuation onChange) {
        this.stepSize = stepSize;
        this.tickActiveTint = tickActiveTint;
        this.tickInactiveTint = tickInactiveTint;
        this.trackActiveTint = trackActiveTint;
        this.trackInactiveTint = trackInactiveTint;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object arg) {
        Context context = (Context) arg;
        // A null Context is rejected here, before any view is built.
        Preconditions.checkNotNull(context, "context");
        SliderView slider = new SliderView(context);
        // Start from the theme's android:value, if one is set.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, new int[]{android.R.attr.value});
        if (obtainStyledAttributes.hasValue(0)) {
            slider.setValue(obtainStyledAttributes.getFloat(0, 0.0f));
        }
        // Android requires a TypedArray to be recycled once it has been read; only index 0 is
        // needed, so it is released straight away.
        obtainStyledAttributes.recycle();
        slider.setStepSize(this.stepSize);
        ColorStateList colorStateList = this.tickActiveTint;
        // Each tint is applied only when non-null, so a null list leaves the slider's own tint for
        // that part in place.
        if (colorStateList != null) {
            slider.setTickActiveTintList(colorStateList);
        }
        ColorStateList colorStateList2 = this.tickInactiveTint;
        if (colorStateList2 != null) {
            slider.setTickInactiveTintList(colorStateList2);
        }
        ColorStateList colorStateList3 = this.trackActiveTint;
        if (colorStateList3 != null) {
            slider.setTrackActiveTintList(colorStateList3);
        }
        ColorStateList colorStateList4 = this.trackInactiveTint;
        if (colorStateList4 != null) {
            slider.setTrackInactiveTintList(colorStateList4);
        }
        // CurveConverter kind 0 takes the identity case of apply and the onReset case of dispatch.
        slider.setLabelFormatter(new CurveConverter(0));
        TooltipHolder holder = new TooltipHolder(this.onChange);
        // The holder is added directly to the slider's changeListeners list rather than through a
        // setter.
        slider.changeListeners.add(holder);
        return slider;
    }
}
