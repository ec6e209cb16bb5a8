/*
 * Two-argument slot that calls Widgets.labelRes with the stored resource id and modifier, using
 * the composer from the first argument.
 */
package app.ui;

import common.Widgets;
import core.Unit;
import functions.Function2;
import measure.MeasureScope;
import app.settings.MeasureResult;
import app.context.PageLayout;

public final class SwitchSlot implements Function2 {
    public final int resId;
    public final MeasureScope modifier;
    public final int defaultFlags;
    public final int extraFlags;

    public SwitchSlot(int resId, MeasureScope modifier, int defaultFlags, int extraFlags) {
        this.resId = resId;
        this.modifier = modifier;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        MeasureResult result = (MeasureResult) composer;
        ((Number) changed).intValue();
        // Bit 1 is forced on in defaultFlags before updateFlags, while extraFlags passes straight
        // through; for example, defaultFlags 4 gives updateFlags(5).
        int flags = PageLayout.updateFlags(this.defaultFlags | 1);
        Widgets.labelRes(this.resId, this.modifier, result, flags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
