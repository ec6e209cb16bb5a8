/*
 * Modifier node that exposes a legacy text field to accessibility semantics and provides the
 * static replaceText used by its edit actions. applySemantics publishes the editable text,
 * transformed text, selection range, content type and IME action. It also registers EditAction,
 * ActionRunner and IndexedLambda instances that read back into this node's fields when invoked.
 * Which actions appear depends on isFocused and on whether the selection is collapsed: set-text,
 * insert, paste and cut need focus, and copy and cut need a non-collapsed selection.
 */
package app.coroutines2;

import autofill.ContentDataTypes;

import base.Unit;

import common.Lists;

import fieldstate.FieldState;
import fieldstate.StateCallback;

import focus.FocusHandle;

import handlers.IndexedLambda;

import input.CommitTextCommand;
import input.EditCommand;
import input.DeleteAllCommand;
import input.ImeAction;
import input.ImeOptions;
import input.OffsetMapping;
import input.TextInputSession;
import input.TextValue;
import input.TransformedValue;

import java.util.List;

import node.ModifierNode;
import node.SemanticsNode;

import provider.Marker;

import selection.SelectionManager;

import semantics.LabeledAction;
import semantics.SemanticsActionKeys;
import semantics.SemanticsConfig;
import semantics.SemanticsHelpers;
import semantics.SemanticsKey;
import semantics.SemanticsProps;

import text.AnnotatedText;
import text.TextRange;
import text.TextRanges;

public final class LegacyTextInputNode extends ModifierNode implements SemanticsNode {
    /**
     * Drives the editable and disabled semantics, which actions get registered, and whether
     * replaceText and insertion change anything.
     */
    public boolean isFocused;

    /**
     * Current text value with its packed selection range. Semantics and the insert-at-cursor
     * action read it.
     */
    public TextValue selection;

    public OffsetMapping imeOptions;

    public TransformedValue editorState;

    public ImeOptions keyboardOptions;
    /**
     * ActionRunner sends selection mode, copy, cut and paste through this SelectionManager.
     */
    public SelectionManager undoManager;
    /**
     * Supplies the input session, processor, onValueChange listener, layout result and keyboard
     * controller used by the actions.
     */
    public FieldState layoutState;
    public FocusHandle touchHandler;

    /**
     * Does nothing when not enabled. With an IME session, all text is deleted and the string
     * committed, and both the session and the listener get the result.
     */
    public static void replaceText(FieldState layoutState, String string, boolean enabled) {
        if (!enabled) {
            return;
        }
        TextInputSession inputSession = layoutState.inputSession;
        StateCallback onValueChange = layoutState.onValueChange;
        // With a session, delete-all followed by commit replaces the whole text through the
        // processor, and both the session and the listener get the result.
        if (inputSession != null) {
            List editList = Lists.listOf(new EditCommand[]{new DeleteAllCommand(), new CommitTextCommand(string, 1)});
            TextValue value = layoutState.processor.apply(editList);
            inputSession.update(null, value);
            onValueChange.accept(value);
            return;
        }
        int length;
        // Without a session, the listener gets the string with the cursor collapsed at its end.
        // For example, "abc" gives selection 3..3.
        onValueChange.accept(new TextValue(string, TextRanges.pack(length = string.length(), length), 4));
    }

    @Override
    public final boolean mergesDescendants() {
        return true;
    }

    @Override
    public final void applySemantics(SemanticsConfig config) {
        AnnotatedText text = this.selection.annotated;
        Marker[] properties = SemanticsHelpers.PROPERTIES;
        SemanticsKey editableTextKey = SemanticsProps.EDITABLE_TEXT;
        Marker[] allProperties = SemanticsHelpers.PROPERTIES;
        Marker editableTextProperty = allProperties[17];
        editableTextKey.set(config, text);
        AnnotatedText transformedText = this.editorState.text;
        SemanticsKey transformedTextKey = SemanticsProps.TRANSFORMED_TEXT;
        Marker transformedTextProperty = allProperties[18];
        transformedTextKey.set(config, transformedText);
        long selectionRange = this.selection.selectionRange;
        SemanticsKey selectionRangeKey = SemanticsProps.TEXT_SELECTION_RANGE;
        Marker selectionRangeProperty = allProperties[19];
        selectionRangeKey.set(config, new TextRange(selectionRange));
        SemanticsKey contentDataTypeKey = SemanticsProps.CONTENT_DATA_TYPE;
        Marker contentDataTypeProperty = allProperties[9];
        contentDataTypeKey.set(config, ContentDataTypes.TEXT);
        // The substitution action is registered whether or not the node is focused, but its text
        // change only happens when focused.
        EditAction setSubstitution = new EditAction(this, 0);
        config.set(SemanticsActionKeys.SET_TEXT_SUBSTITUTION, new LabeledAction(null, setSubstitution));
        // An unfocused field is marked disabled, and EDITABLE is set to false just below.
        if (!this.isFocused) {
            config.set(SemanticsProps.DISABLED, Unit.INSTANCE);
        }
        boolean focused = this.isFocused;
        SemanticsKey editableKey = SemanticsProps.EDITABLE;
        Marker editableProperty = allProperties[25];
        editableKey.set(config, focused);
        // Layout queries use an EditAction of kind 1, which fills the caller's list with the
        // current layout result.
        SemanticsHelpers.setTextLayoutAction(config, new EditAction(this, 1));
        if (focused) {
            EditAction setText = new EditAction(this, 2);
            config.set(SemanticsActionKeys.SET_TEXT, new LabeledAction(null, setText));
            EditAction insertText = new EditAction(this, config);
            config.set(SemanticsActionKeys.INSERT_TEXT_AT_CURSOR, new LabeledAction(null, insertText));
        }
        IndexedLambda setSelection = new IndexedLambda(6, this);
        config.set(SemanticsActionKeys.SET_SELECTION, new LabeledAction(null, setSelection));
        int imeAction = this.keyboardOptions.imeAction;
        // The configured IME action is published both as a property and as an action that runs it.
        ActionRunner onImeAction = new ActionRunner(this, 6);
        config.set(SemanticsProps.IME_ACTION, new ImeAction(imeAction));
        config.set(SemanticsActionKeys.ON_IME_ACTION, new LabeledAction(null, onImeAction));
        // Click uses kind 7, which lands in ActionRunner's default branch: request focus, or show
        // the keyboard if already focused.
        ActionRunner onClick = new ActionRunner(this, 7);
        config.set(SemanticsActionKeys.ON_CLICK, new LabeledAction(null, onClick));
        ActionRunner onLongClick = new ActionRunner(this, 1);
        config.set(SemanticsActionKeys.ON_LONG_CLICK, new LabeledAction(null, onLongClick));
        // Copy needs a non-empty selection, and cut additionally needs focus.
        if (!TextRange.isCollapsed(this.selection.selectionRange)) {
            ActionRunner copyText = new ActionRunner(this, 2);
            config.set(SemanticsActionKeys.COPY_TEXT, new LabeledAction(null, copyText));
            if (this.isFocused) {
                ActionRunner cutText = new ActionRunner(this, 3);
                config.set(SemanticsActionKeys.CUT_TEXT, new LabeledAction(null, cutText));
            }
        }
        if (this.isFocused) {
            ActionRunner pasteText = new ActionRunner(this, 5);
            config.set(SemanticsActionKeys.PASTE_TEXT, new LabeledAction(null, pasteText));
        }
    }
}
