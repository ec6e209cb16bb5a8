/*
 * Semantics callback for a legacy text input node, switched on kind. Kind 0 applies a text
 * substitution, 1 reports the text layout, 2 replaces all text, and 3 inserts text at the cursor.
 * Kinds 0 and 2 go through LegacyTextInputNode.replaceText, and kind 3 goes through the node's
 * input processor or builds the new value directly. Each text change ends at the layout state's
 * onValueChange listener. The returned Boolean tells the semantics caller whether the action was
 * handled.
 */
package app.coroutines2;

import common.Lists;

import fieldstate.FieldState;
import fieldstate.LayoutResultHolder;
import fieldstate.StateCallback;

import functions.Callback;

import input.CommitTextCommand;
import input.FinishComposingCommand;
import input.EditCommand;
import input.TextInputSession;
import input.TextValue;

import java.util.List;

import runtime.MutableValue;

import semantics.SemanticsConfig;

import text.AnnotatedText;
import text.TextRange;
import text.TextRanges;

public final class EditAction implements Callback {
    public EditAction(LegacyTextInputNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    /**
     * This constructor ignores its config argument and always selects kind 3, the insert-at-cursor
     * branch.
     */
    public EditAction(LegacyTextInputNode node, SemanticsConfig config) {
        this.kind = 3;
        this.node = node;
    }

    public final int kind;

    public final LegacyTextInputNode node;

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        boolean handled = true;
        LegacyTextInputNode node = this.node;
        switch (kind) {
            case 0: {
                AnnotatedText text = (AnnotatedText) obj;
                // Marks the substitution as both visible and active before replacing the text.
                // replaceText still does nothing when the node is not focused, yet TRUE is
                // returned either way.
                MutableValue substitutionVisible = node.layoutState.substitutionVisible;
                Boolean result = Boolean.TRUE;
                substitutionVisible.setValue(result);
                node.layoutState.substitutionActive.setValue(result);
                LegacyTextInputNode.replaceText(node.layoutState, text.text, node.isFocused);
                return result;
            }
            case 1: {
                List list = (List) obj;
                // Appends the current layout result value to the caller's list. It returns false,
                // leaving the list unchanged, when no layout is available yet.
                if (node.layoutState.getLayoutResult() != null) {
                    LayoutResultHolder holder = node.layoutState.getLayoutResult();
                    list.add(holder.value);
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                AnnotatedText text = (AnnotatedText) obj;
                LegacyTextInputNode.replaceText(node.layoutState, text.text, node.isFocused);
                return Boolean.TRUE;
            }
            default: {
                AnnotatedText text = (AnnotatedText) obj;
                // Insertion is refused, returning false, while the node is not focused.
                if (!node.isFocused) {
                    handled = false;
                } else {
                    TextInputSession inputSession = node.layoutState.inputSession;
                    if (inputSession != null) {
                        // With an IME session, finish-composing then commit runs through the processor.
                        // The result goes to both the session and the value listener so they stay
                        // in step.
                        List commands = Lists.listOf(new EditCommand[]{new FinishComposingCommand(), new CommitTextCommand(text, 1)});
                        FieldState layoutState = node.layoutState;
                        InputBridge processor = layoutState.processor;
                        StateCallback onValueChange = layoutState.onValueChange;
                        TextValue value = processor.apply(commands);
                        inputSession.update(null, value);
                        onValueChange.accept(value);
                    } else {
                        TextValue current = node.selection;
                        CharSequence content = current.annotated.text;
                        long selectionRange = current.selectionRange;
                        int offset = TextRange.OFFSET;
                        // the packed range keeps the start in the high and the end in the low 32 bits
                        int start = (int) (selectionRange >> 32);
                        int end = (int) (selectionRange & 0xffffffffL);
                        // A reversed selection, where end is below start, throws
                        // IndexOutOfBoundsException with both indices in the message.
                        if (end < start) {
                            throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index ("
                                    + start + ").");
                        }
                        // The selected span is replaced by the inserted text. For example, content
                        // "hello" with selection 1..3 and text "XY" gives "hXYlo".
                        String replaced = new StringBuilder().append(content, 0, start).append(text).append(content, end, content.length())
                                .toString();
                        int cursorStart = (int) (node.selection.selectionRange >> 32);
                        // The cursor collapses just after the inserted text. Continuing the
                        // example, start 1 plus length 2 gives cursor 3 and selection 3..3.
                        int cursor = text.text.length() + cursorStart;
                        long newSelection = TextRanges.pack(cursor, cursor);
                        node.layoutState.onValueChange.accept(new TextValue(replaced, newSelection, 4));
                    }
                }
                return handled;
            }
        }
    }
}
