/*
 * Two-argument slot that calls Widgets.label with the stored string and modifier, using the
 * composer from the first argument.
 */
package app.ui;

import common.Widgets;
import core.Unit;
import functions.Function2;
import measure.MeasureScope;
import app.settings.MeasureResult;
import app.context.PageLayout;

public final class TextFieldSlot implements Function2 {
    public final String label;
    public final MeasureScope modifier;
    public final int endIndex;
    public final int startIndex;

    public TextFieldSlot(String str, MeasureScope modifier, int start, int end) {
        this.label = str;
        this.modifier = modifier;
        this.startIndex = start;
        this.endIndex = end;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        MeasureResult result = (MeasureResult) composer;
        ((Number) changed).intValue();
        // startIndex serves as the flag word: it is OR-ed with 1 before updateFlags, and endIndex
        // is passed as the final argument. For example, startIndex 2 gives updateFlags(3).
        int flags = PageLayout.updateFlags(this.startIndex | 1);
        int i = this.endIndex;
        Widgets.label(this.label, this.modifier, result, flags, i);
        return Unit.INSTANCE;
    }
}
