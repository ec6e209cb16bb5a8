/*
 * Two-argument slot that draws one icon item through Controls.iconItem, forwarding the stored icon
 * resource, text, index, painter and modifier with the composer from the first argument.
 * PageLayout.updateFlags(1) supplies the flags and extraFlags is passed as given; the second
 * argument is read but its value is not used.
 */
package app.ui;

import controls.Controls;
import core.Unit;
import functions.Function2;
import graphics.IconImage;
import measure.MeasureScope;
import app.settings.MeasureResult;
import app.context.PageLayout;

public final class IconSlot implements Function2 {
    public final int endIndex;
    public final String label;
    public final IconImage painter;
    public final MeasureScope modifier;
    public final int iconRes;
    public final int extraFlags;

    /**
     * The index parameter is stored as endIndex.
     */
    public IconSlot(int iconRes, String str, int index, IconImage painter, MeasureScope modifier, int changedFlags, int extraFlags) {
        this.iconRes = iconRes;
        this.label = str;
        this.endIndex = index;
        this.painter = painter;
        this.modifier = modifier;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        MeasureResult result = (MeasureResult) composer;
        ((Number) changed).intValue();
        Controls.iconItem(this.iconRes, this.label, this.endIndex, this.painter, this.modifier, result, PageLayout.updateFlags(1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
