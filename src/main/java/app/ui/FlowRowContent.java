/*
 * Builds the body of a flow row as a joined group of toggle buttons, one per string in the item
 * list, with the button at selectedIndex shown as checked. Each button gets a set of shapes chosen
 * by its position, a shared semantics modifier, and a remembered click callback that reports its
 * index through onSelect. The composer's shouldRun check decides whether the buttons are emitted
 * or the pass skips to the end of its group. An empty list emits nothing.
 */
package app.ui;

import core.Unit;
import foundation.FlowRowScope;
import functions.Continuation;
import functions.ItemSlot;
import immutable.ItemList;
import intrinsics.Preconditions;
import java.util.Iterator;
import lambda.ComposableLambdas;
import lambdas.DefaultAction;
import lists.Lists;
import material.ButtonGroupDefaults;
import material.ShapeDefaults;
import material.ToggleButtons;
import material.ToggleShapes;
import measure.DefaultScope;
import measure.MeasureScope;
import runtime.EmptyValue;
import app.settings.MeasureResult;
import runtime.Remember;
import semantics.SemanticsModifiers;
import shapes.CornerRadius;
import shapes.CornerSize;
import shapes.RoundedShape;
import tokens.CornerTokens;

public final class FlowRowContent implements ItemSlot {
    public final ItemList items;
    public final int selectedIndex;
    public final Continuation onSelect;

    public FlowRowContent(ItemList wordList, int selectedIndex, Continuation onSelect) {
        this.items = wordList;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        FlowRowScope flowRowScope = (FlowRowScope) scope;
        MeasureResult result = (MeasureResult) composer;
        // shouldRun receives bit 0 of changed and a flag that is false only when bit 4 is set and
        // bit 0 is clear; for example, 16 gives (0, false) and 17 gives (1, true).
        int intValue = ((Number) changed).intValue();
        Preconditions.checkNotNull(flowRowScope, "$this$FlowRow");
        if (result.shouldRun(intValue & 1, (intValue & 17) != 16)) {
            ItemList items = this.items;
            Iterator iterator = items.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = i + 1;
                // i counts up from 0, so it can only go negative after int overflow on a list with
                // more than Integer.MAX_VALUE items, which Lists.throwIndexOverflow handles.
                if (i < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                // Every item is cast to String; a non-String element fails with
                // ClassCastException.
                String str = (String) next;
                int selected = this.selectedIndex;
                // The first, last and middle buttons get different corner shapes.
                ToggleShapes toggleShapes;
                // Testing i == 0 first means a one-item list gets the first-button shapes, never
                // the last-button ones.
                if (i == 0) {
                    // Each branch opens and closes its own group with a distinct key, which keeps
                    // the three shape branches separate in the composer.
                    result.startGroup(1747792538);
                    float spacing = ButtonGroupDefaults.spacing;
                    CornerSize corner = ShapeDefaults.squareCorner;
                    CornerRadius outer = CornerTokens.outer;
                    // For the first button the outer radius fills the second and third corner
                    // slots and square corners fill the first and fourth; the last button swaps
                    // these, and each checked shape keeps its pattern with the inner radius.
                    RoundedShape shape = new RoundedShape(corner, outer, outer, corner);
                    CornerRadius inner = CornerTokens.inner;
                    toggleShapes = new ToggleShapes(shape, new RoundedShape(corner, inner, inner, corner), ButtonGroupDefaults.pressedShape);
                    result.endGroup(false);
                } else if (i == Lists.lastIndex(items)) {
                    result.startGroup(1747929465);
                    float spacing = ButtonGroupDefaults.spacing;
                    CornerSize corner = ShapeDefaults.squareCorner;
                    CornerRadius outer = CornerTokens.outer;
                    RoundedShape shape = new RoundedShape(outer, corner, corner, outer);
                    CornerRadius inner = CornerTokens.inner;
                    toggleShapes = new ToggleShapes(shape, new RoundedShape(inner, corner, corner, inner), ButtonGroupDefaults.pressedShape);
                    result.endGroup(false);
                } else {
                    result.startGroup(1748056379);
                    float spacing = ButtonGroupDefaults.spacing;
                    RoundedShape middleShape = ShapeDefaults.middleShape;
                    CornerRadius inner = CornerTokens.inner;
                    toggleShapes = new ToggleShapes(middleShape, new RoundedShape(inner, inner, inner, inner), ButtonGroupDefaults.pressedShape);
                    result.endGroup(false);
                }
                // The semantics block is created once as DefaultAction(4) and read back from the
                // remembered slot on later passes; Remember.EMPTY marks a slot that has not been
                // filled yet.
                Object semanticsBlock = result.rememberedValue();
                EmptyValue empty = Remember.EMPTY;
                if (semanticsBlock == empty) {
                    semanticsBlock = new DefaultAction(4);
                    result.updateRememberedValue(semanticsBlock);
                }
                MeasureScope modifier = SemanticsModifiers.semantics(DefaultScope.INSTANCE, false, (Continuation) semanticsBlock);
                Continuation continuation = this.onSelect;
                // The non-short-circuit | makes sure both changed and changedIndex are called on
                // every pass.
                boolean inputsChanged = result.changed(continuation) | result.changedIndex(i);
                Object onClick = result.rememberedValue();
                if (inputsChanged || onClick == empty) {
                    // The callback is rebuilt when onSelect or the index changes; in its
                    // Continuation mode ListInserter forwards i to onSelect only when it receives
                    // true.
                    onClick = new ListInserter(i, continuation);
                    result.updateRememberedValue(onClick);
                }
                // Only the button whose index equals selectedIndex is checked, so a selectedIndex
                // outside the list leaves every button unchecked.
                ToggleButtons.toggleButton(selected == i, (Continuation) onClick, modifier, false, toggleShapes, null, null, null, ComposableLambdas.create(-53322588, new ToggleLabel(str, 0), result), result, 0);
                i = nextIndex;
            }
        } else {
            result.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
