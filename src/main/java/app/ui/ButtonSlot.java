/*
 * Two-argument slot that forwards its stored resource id, item list, modifier and click callback
 * to one of two UI builders, together with the composer cast from the first argument. Kind 0 calls
 * Choices.selector and any other kind calls Controls.choiceGroup, each with flags from
 * PageLayout.updateFlags. The second argument is read as a Number but its value is not used.
 */
package app.ui;

import choices.Choices;
import controls.Controls;
import core.Unit;
import functions.Continuation;
import functions.Function2;
import immutable.ItemList;
import measure.MeasureScope;
import app.settings.MeasureResult;
import app.context.PageLayout;

public final class ButtonSlot implements Function2 {
    public final int kind;
    public final int resId;
    public final ItemList items;
    public final MeasureScope modifier;
    public final Continuation onClick;

    public ButtonSlot(int resId, ItemList items, MeasureScope modifier, Continuation onClick, int changedFlags, int kind) {
        this.kind = kind;
        this.resId = resId;
        this.items = items;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        MeasureResult result;
        switch (this.kind) {
            case 0:
                // The first argument must be a MeasureResult; any other type fails this cast with
                // ClassCastException.
                result = (MeasureResult) composer;
                ((Number) changed).intValue();
                Choices.selector(this.resId, this.items, this.modifier, this.onClick, result, PageLayout.updateFlags(1));
                break;
            default:
                result = (MeasureResult) composer;
                ((Number) changed).intValue();
                Controls.choiceGroup(this.resId, this.items, this.modifier, this.onClick, result, PageLayout.updateFlags(3073));
                break;
        }
        return Unit.INSTANCE;
    }
}
