/*
 * Implements one Action whose behaviour is picked by an integer kind fixed at construction. invoke
 * switches on that kind and forwards to the owning text-input node: semantics invalidation, the
 * node's SelectionManager, the IME action runner, or focus and keyboard handling. Kinds 0 and 4
 * both invalidate semantics and return Unit. Every other kind returns Boolean.TRUE.
 * LegacyTextInputNode.applySemantics builds kinds 1, 2, 3, 5, 6 and 7 for long click, copy, cut,
 * paste, IME action and click.
 */
package app.coroutines2;

import base.Unit;

import fieldstate.FieldState;
import fieldstate.StateCallback;

import focus.FocusHandle;

import functions.Action;

import node.NodeUtils;

import platform.DelegatingKeyboardController;
import platform.KeyboardController;

public final class ActionRunner implements Action {
    public ActionRunner(LegacyTextInputNode legacyTextInputNode, int kind) {
        this.kind = kind;
        this.node = legacyTextInputNode;
    }

    /**
     * Values 0 to 6 each have their own case, and any other value falls to the default focus
     * branch; 7 is the value applySemantics uses for click.
     */
    public final int kind;

    public final LegacyTextInputNode node;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                NodeUtils.invalidateSemantics(this.node);
                return Unit.INSTANCE;
            case 1:
                // Long click enters selection mode through the node's undoManager field, which
                // holds the SelectionManager.
                this.node.undoManager.enterSelectionMode(true);
                return Boolean.TRUE;
            case 2:
                this.node.undoManager.copy(true);
                return Boolean.TRUE;
            case 3:
                this.node.undoManager.cut();
                return Boolean.TRUE;
            case 4:
                NodeUtils.invalidateSemantics(this.node);
                return Unit.INSTANCE;
            case 5:
                this.node.undoManager.paste();
                return Boolean.TRUE;
            case 6: {
                LegacyTextInputNode node = this.node;
                StateCallback onImeAction = node.layoutState.onImeAction;
                int imeAction = node.keyboardOptions.imeAction;
                // The IME action comes from the node's keyboard options and runs through the
                // keyboard actions of the onImeAction callback's owner, not through the callback
                // itself.
                onImeAction.owner.keyboardActions.runImeAction(imeAction);
                return Boolean.TRUE;
            }
            default: {
                LegacyTextInputNode node = this.node;
                FieldState layoutState = node.layoutState;
                FocusHandle touchHandler = node.touchHandler;
                // When the field is not focused, the tap only requests focus. When it is already
                // focused, the tap shows the software keyboard, and does nothing if no controller
                // is set.
                if (!layoutState.hasFocus()) {
                    FocusHandle.requestFocus(touchHandler);
                } else {
                    KeyboardController controller = layoutState.keyboardController;
                    if (controller != null) {
                        ((DelegatingKeyboardController) controller).show();
                    }
                }
                return Boolean.TRUE;
            }
        }
    }
}
