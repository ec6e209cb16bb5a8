/*
 * Supplies three-argument slot bodies for several screens, choosing one by kind. Most cases take a
 * scope, a composer and an Integer of flags. They skip the group when shouldCompose reports no
 * change and otherwise emit one composable: a text label from a string resource, a filler or a
 * toggle item. Cases 0 and 9 draw a progress indicator without any skip test. Cases 10, 11, 15 and
 * the default act as layout measure blocks. They measure the second argument with the packed
 * constraints in the third and return the scope's layout result sized from the placeable. The
 * composable cases return Done.INSTANCE.
 */
package app.fetch;

import anim.VisibilityScope;

import app.settings.MeasureResult;

import base.PlaceAction;
import base.RowContext;

import checks.Preconditions;

import collections.NoEntries;

import core.Done;

import functions.ItemSlot;

import io.github.tommygeenexus.usbdonglecontrol.R;

import lambdas.IndexedLambda;

import lists.ItemBlock;

import material.PageService;
import material.Palette;
import material.ProgressIndicators;
import material.TextViews;
import material.ToggleItem;
import material.ToggleViews;

import measure.LayoutScope;
import measure.MeasurableItem;
import measure.PlacedItem;

import res.Strings;

import spacing.InsetPlacement;
import spacing.Insets;

import units.ConstraintsUtils;
import units.DensityConverter;

import util.Toolkit;

public final class UiContentLambda implements ItemSlot {
    /**
     * Selects the case in fill. Any value outside 0 to 15 runs the vertical-inset layout in the
     * default branch.
     */
    public final int kind;

    public UiContentLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object fill(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0: {
                // Unlike the label cases, there is no shouldCompose test, so the indicator is
                // emitted on every call. The third argument is still cast to Number.
                VisibilityScope scope = (VisibilityScope) first;
                MeasureResult composer = (MeasureResult) second;
                ((Number) third).intValue();
                Preconditions.checkParameter(scope, "$this$AnimatedVisibility");
                ProgressIndicators.indeterminate(androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0f, composer, 6);
                return Done.INSTANCE;
            }
            case 1: {
                RowContext buttonScope = (RowContext) first;
                MeasureResult composer = (MeasureResult) second;
                int flags = ((Number) third).intValue();
                Preconditions.checkParameter(buttonScope, "$this$TextButton");
                // Bit 0 of flags passes through, and the second argument is false only when bit 4
                // is set and bit 0 is clear. For example, 16 gives false while 17 and 0 give true.
                if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    TextViews.text(Strings.get(R.string.export, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Done.INSTANCE;
            }
            case 2: {
                RowContext buttonScope = (RowContext) first;
                MeasureResult composer = (MeasureResult) second;
                int flags = ((Number) third).intValue();
                Preconditions.checkParameter(buttonScope, "$this$TextButton");
                // Same skip test as the export label, but the text is Android's own cancel string.
                if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    TextViews.text(Strings.get(android.R.string.cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Done.INSTANCE;
            }
            case 3: {
                RowContext buttonScope = (RowContext) first;
                MeasureResult composer = (MeasureResult) second;
                int flags = ((Number) third).intValue();
                Preconditions.checkParameter(buttonScope, "$this$Button");
                if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    // The delete label takes its color from dangerColor in the composer's current
                    // PageService.palette, where the other labels pass 0L in that slot.
                    TextViews.text(Strings.get(R.string.delete, composer), null, ((Palette) composer.current(PageService.palette)).dangerColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241658);
                } else {
                    composer.skipGroup();
                }
                return Done.INSTANCE;
            }
            case 4: {
                RowContext buttonScope = (RowContext) first;
                MeasureResult composer = (MeasureResult) second;
                int flags = ((Number) third).intValue();
                Preconditions.checkParameter(buttonScope, "$this$Button");
                if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    // Uses the same 2, false and 1 arguments as the delete label but keeps the
                    // default color.
                    TextViews.text(Strings.get(R.string.apply, composer), null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                } else {
                    composer.skipGroup();
                }
                return Done.INSTANCE;
            }
            case 5: {
                ItemBlock itemScope = (ItemBlock) first;
                MeasureResult composer = (MeasureResult) second;
                int flags = ((Number) third).intValue();
                Preconditions.checkParameter(itemScope, "$this$item");
                if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    // Cases 5, 6 and 7 are identical, each emitting the same filler on c_2.b.
                    Composables.filler(androidx.compose.foundation.layout.c_2.b, null, null, composer, 6);
                } else {
                    composer.skipGroup();
                }
                return Done.INSTANCE;
            }
            case 6: {
                ItemBlock itemScope = (ItemBlock) first;
                MeasureResult composer = (MeasureResult) second;
                int flags = ((Number) third).intValue();
                Preconditions.checkParameter(itemScope, "$this$item");
                if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    Composables.filler(androidx.compose.foundation.layout.c_2.b, null, null, composer, 6);
                } else {
                    composer.skipGroup();
                }
                return Done.INSTANCE;
            }
            case 7: {
                ItemBlock itemScope = (ItemBlock) first;
                MeasureResult composer = (MeasureResult) second;
                int flags = ((Number) third).intValue();
                Preconditions.checkParameter(itemScope, "$this$item");
                if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    Composables.filler(androidx.compose.foundation.layout.c_2.b, null, null, composer, 6);
                } else {
                    composer.skipGroup();
                }
                return Done.INSTANCE;
            }
            case 8: {
                RowContext buttonScope = (RowContext) first;
                MeasureResult composer = (MeasureResult) second;
                int flags = ((Number) third).intValue();
                Preconditions.checkParameter(buttonScope, "$this$Button");
                if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    TextViews.text(Strings.get(R.string.grant_permission, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Done.INSTANCE;
            }
            case 9: {
                // Same as case 0: an indeterminate indicator emitted with no skip test.
                VisibilityScope scope = (VisibilityScope) first;
                MeasureResult composer = (MeasureResult) second;
                ((Number) third).intValue();
                Preconditions.checkParameter(scope, "$this$AnimatedVisibility");
                ProgressIndicators.indeterminate(androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0f, composer, 6);
                return Done.INSTANCE;
            }
            case 10: {
                LayoutScope scope = (LayoutScope) first;
                // The third argument's value holds the packed constraints, passed to measure
                // unchanged.
                PlacedItem placeable = ((MeasurableItem) second).measure(((DensityConverter) third).value);
                float f = placeable.height + 0.0f;
                // Negative heights are clamped to zero before rounding, so a height of 40 stays 40
                // and -3 becomes 0.
                if (f < 0.0f) {
                    f = 0.0f;
                }
                int width = placeable.width;
                int roundedHeight = Toolkit.roundToInt(f);
                PlaceAction placement = new PlaceAction(placeable, 8);
                return scope.layout(width, roundedHeight, NoEntries.INSTANCE, placement);
            }
            case 11: {
                LayoutScope scope = (LayoutScope) first;
                PlacedItem placeable = ((MeasurableItem) second).measure(((DensityConverter) third).value);
                int width = placeable.width;
                int height = placeable.height;
                // The layout keeps the placeable's own width and height. IndexedLambda kind 27
                // goes to layoutExtended as an extra argument, next to PlaceAction kind 9.
                IndexedLambda extraLambda = new IndexedLambda(27);
                PlaceAction placement = new PlaceAction(placeable, 9);
                return scope.layoutExtended(width, height, NoEntries.INSTANCE, extraLambda, placement);
            }
            case 12: {
                RowContext buttonScope = (RowContext) first;
                MeasureResult composer = (MeasureResult) second;
                int flags = ((Number) third).intValue();
                // Cases 12 and 13 emit no content. When shouldCompose is false, they only skip the
                // group.
                if (!composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    composer.skipGroup();
                }
                return Done.INSTANCE;
            }
            case 13: {
                RowContext buttonScope = (RowContext) first;
                MeasureResult composer = (MeasureResult) second;
                int flags = ((Number) third).intValue();
                if (!composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    composer.skipGroup();
                }
                return Done.INSTANCE;
            }
            case 14: {
                ToggleItem toggleButton = (ToggleItem) first;
                MeasureResult composer = (MeasureResult) second;
                int flags = ((Number) third).intValue();
                // Record whether the item changed when the caller did not supply that bit.
                if ((flags & 6) == 0) {
                    // For example, flags 16 with an unchanged item becomes 18, and flags 16 with a
                    // changed item becomes 20.
                    flags = (composer.changed(toggleButton) ? 4 : 2) | flags;
                }
                // The mask here also covers bit 1, so 18 gives false and 20 gives true. An
                // unchanged item with bit 4 set is skipped.
                if (composer.shouldCompose(flags & 1, (flags & 19) != 18)) {
                    // Only bits 1 to 3 are forwarded, so flags 20 passes 4.
                    ToggleViews.render(toggleButton, null, null, 0L, 0L, 0L, 0L, 0L, composer, flags & 14);
                } else {
                    composer.skipGroup();
                }
                return Done.INSTANCE;
            }
            case 15: {
                LayoutScope scope = (LayoutScope) first;
                MeasurableItem measurable = (MeasurableItem) second;
                DensityConverter constraints = (DensityConverter) third;
                // The horizontal inset is converted to pixels and doubled to cover both sides.
                int padding = scope.toPixels(Insets.horizontal);
                long constraintBits = constraints.value;
                int doublePadding = padding * 2;
                // The constraints are offset on the horizontal axis by twice the padding, and the
                // reported width subtracts it again. For example, padding 8 and a placeable 100
                // wide give a layout 84 wide, with the height unchanged.
                PlacedItem placeable = measurable.measure(ConstraintsUtils.offset(constraintBits, doublePadding, 0));
                int height = placeable.height;
                int width = placeable.width - doublePadding;
                // The InsetPlacement gets the single padding and 1 here, against 0 in the vertical
                // branch.
                InsetPlacement placement = new InsetPlacement(padding, 1, placeable);
                return scope.layout(width, height, NoEntries.INSTANCE, placement);
            }
            default: {
                LayoutScope scope = (LayoutScope) first;
                MeasurableItem measurable = (MeasurableItem) second;
                DensityConverter constraints = (DensityConverter) third;
                // Mirrors case 15 on the vertical axis: twice the vertical inset offsets the
                // height constraint and comes off the reported height. For example, padding 4 and
                // a placeable 50 tall give a height of 42.
                int padding = scope.toPixels(Insets.vertical);
                long constraintBits = constraints.value;
                int doublePadding = padding * 2;
                PlacedItem placeable = measurable.measure(ConstraintsUtils.offset(constraintBits, 0, doublePadding));
                int height = placeable.height - doublePadding;
                int width = placeable.width;
                InsetPlacement placement = new InsetPlacement(padding, 0, placeable);
                return scope.layout(width, height, NoEntries.INSTANCE, placement);
            }
        }
    }
}
