/*
 * Two-argument slot that renders one toggle row through Toggles.toggleRow, passing the stored
 * resource id, selected state, modifier and click callback along with the composer from the first
 * argument. defaultFlags gets bit 1 set before PageLayout.updateFlags, and extraFlags is passed
 * through unchanged.
 */
package app.ui;

import core.Unit;
import functions.Continuation;
import functions.Function2;
import measure.MeasureScope;
import app.settings.MeasureResult;
import app.context.PageLayout;
import toggles.Toggles;

public final class ChipSlot implements Function2 {
    public final int resId;
    public final boolean selected;
    public final MeasureScope modifier;
    public final Continuation onClick;
    public final int defaultFlags;
    public final int extraFlags;

    public ChipSlot(int resId, boolean selected, MeasureScope modifier, Continuation onClick, int defaultFlags, int extraFlags) {
        this.resId = resId;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        MeasureResult result = (MeasureResult) composer;
        ((Number) changed).intValue();
        // OR-ing in 1 sets the lowest bit whatever defaultFlags holds; for example, defaultFlags 6
        // becomes 7 before updateFlags.
        Toggles.toggleRow(this.resId, this.selected, this.modifier, this.onClick, result, PageLayout.updateFlags(this.defaultFlags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
