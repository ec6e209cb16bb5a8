/*
 * Three-argument slot whose kind selects what it draws for a stored text. Kind 0 is the content of
 * a toggle button: it emits the text through Texts.text, or skips to the group end when the
 * composer says the pass can be skipped. Every other kind is a tooltip body that builds a plain
 * tooltip whose content is an IconLambda for the same text; the branches differ only in the lambda
 * key and the IconLambda kind (5, 6, 4 and 2).
 */
package app.ui;

import core.Unit;
import app.fetch.IconLambda;
import foundation.RowScope;
import functions.ItemSlot;
import intrinsics.Preconditions;
import lambda.ComposableLambdas;
import material.Texts;
import material.TooltipScope;
import material.Tooltips;
import app.settings.MeasureResult;

public final class ToggleLabel implements ItemSlot {
    public final int kind;
    public final String text;

    public ToggleLabel(String str, int kind) {
        this.kind = kind;
        this.text = str;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                RowScope rowScope = (RowScope) scope;
                MeasureResult result = (MeasureResult) composer;
                int intValue = ((Number) changed).intValue();
                // In this branch the row scope is only checked for null; nothing else uses it.
                Preconditions.checkNotNull(rowScope, "$this$ToggleButton");
                // This is the same skip test that FlowRowContent uses. shouldRun gets bit 0 of
                // changed and whether bits 0 and 4 differ from exactly 16, so changed 16 passes
                // (0, false).
                if (result.shouldRun(intValue & 1, (intValue & 17) != 16)) {
                    Texts.text(this.text, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, result, 0, 0, 262142);
                    break;
                } else {
                    result.skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                TooltipScope tooltipScope = (TooltipScope) scope;
                MeasureResult result = (MeasureResult) composer;
                int intValue = ((Number) changed).intValue();
                Preconditions.checkNotNull(tooltipScope, "$this$TooltipBox");
                // Mask 14 keeps bits 1 to 3 of changed, and these are OR-ed onto a fixed base
                // value to form the tooltip flags; for example, changed 6 contributes 6 and
                // changed 17 contributes 0.
                Tooltips.plainTooltip(tooltipScope, null, 0.0F, null, 0L, 0L, 0.0F, 0.0F, ComposableLambdas.create(1849660889, new IconLambda(this.text, 5), result), result, 805306368 | (intValue & 14));
                break;
            }
            case 2: {
                TooltipScope tooltipScope = (TooltipScope) scope;
                MeasureResult result = (MeasureResult) composer;
                int intValue = ((Number) changed).intValue();
                Preconditions.checkNotNull(tooltipScope, "$this$TooltipBox");
                // This branch matches kind 1 apart from the lambda key and IconLambda kind 6.
                Tooltips.plainTooltip(tooltipScope, null, 0.0F, null, 0L, 0L, 0.0F, 0.0F, ComposableLambdas.create(925484304, new IconLambda(this.text, 6), result), result, 805306368 | (intValue & 14));
                break;
            }
            case 3: {
                TooltipScope tooltipScope = (TooltipScope) scope;
                MeasureResult result = (MeasureResult) composer;
                int intValue = ((Number) changed).intValue();
                Preconditions.checkNotNull(tooltipScope, "$this$TooltipBox");
                // This branch matches kind 1 apart from the lambda key and IconLambda kind 4.
                Tooltips.plainTooltip(tooltipScope, null, 0.0F, null, 0L, 0L, 0.0F, 0.0F, ComposableLambdas.create(-530928751, new IconLambda(this.text, 4), result), result, 805306368 | (intValue & 14));
                break;
            }
            // The default branch covers kind 4 and any higher or negative kind.
            default: {
                TooltipScope tooltipScope = (TooltipScope) scope;
                MeasureResult result = (MeasureResult) composer;
                int intValue = ((Number) changed).intValue();
                Preconditions.checkNotNull(tooltipScope, "$this$TooltipBox");
                Tooltips.plainTooltip(tooltipScope, null, 0.0F, null, 0L, 0L, 0.0F, 0.0F, ComposableLambdas.create(-1987341806, new IconLambda(this.text, 2), result), result, 805306368 | (intValue & 14));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
