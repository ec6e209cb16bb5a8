/*
 * Text input service that runs an IME session for a legacy text field. It starts sessions as
 * coroutines on the attached node and forwards value, selection and extracted-text changes to the
 * input method manager. It also feeds layout data to a cursor-anchor monitor, and shows or hides
 * the keyboard through the node's keyboard-controller composition local. The session, node, scope
 * and buffer fields are shared state: startInputSession needs a non-null node and stores the
 * launched job in scope, stopInput cancels that job and drops replay from the buffer, and
 * clearNode detaches the node. notifyFocusedRect, updateState and updateTextLayoutResult do
 * nothing while session is null.
 */
package app.coroutines2;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import app.util.AndroidUtils;

import assertions.Errors;

import callbacks.EditCommandHandler;
import callbacks.InputLambda;

import channels.OverflowPolicy;
import channels.TransformCallback;

import ext.Extensions;

import fieldstate.StateCallback;

import flows.BufferedFlow;
import flows.Flows;
import flows.SharedBuffer;

import geometry.Bounds;

import handwriting.HandwritingSupport;

import input.ImeOptions;
import input.OffsetMapping;
import input.TextInputService;
import input.TextValue;

import java.lang.ref.WeakReference;

import lang.Preconditions;

import app.coroutines.CoroutineStateMachine;

import modifier.BaseNode;

import node.NodeUtils;

import platform.CompositionLocals;
import platform.DelegatingKeyboardController;
import platform.KeyboardController;

import tasks.Launcher;
import tasks.Task;
import tasks.TaskHandle;

import text.TextLayoutResult;
import text.TextRange;

public final class LegacyTextInputService implements TextInputService {
    /**
     * Created lazily by getBuffer, and only while handwriting support is enabled.
     */
    public BufferedFlow buffer;

    /**
     * Holds the node that startInputSession launches on and whose keyboard controller is used.
     * clearNode resets it to null.
     */
    public PageProvider node;

    /**
     * Job of the running input session. It is null when none was launched, for example because the
     * node was not attached.
     */
    public TaskHandle scope;

    public ActiveSession session;

    @Override
    public final void notifyFocusedRect(Bounds bounds) {
        ActiveSession current = session;
        if (current != null) {
            // Each edge is rounded to the nearest int to build the platform Rect.
            int left = AndroidUtils.roundToInt(bounds.left);
            int top = AndroidUtils.roundToInt(bounds.top);
            int right = AndroidUtils.roundToInt(bounds.right);
            int bottom = AndroidUtils.roundToInt(bounds.bottom);
            current.focusedRect = new Rect(left, top, right, bottom);
            // The rect is always stored. requestRectangleOnScreen is only called while the session
            // tracks no connections, and it receives a copy of the stored rect.
            if (current.connections.isEmpty()) {
                Rect rect = current.focusedRect;
                if (rect != null) {
                    current.view.requestRectangleOnScreen(new Rect(rect));
                }
            }
        }
    }

    @Override
    public final void startInput(TextValue value, ImeOptions imeOptions, EditCommandHandler onEditCommand, StateCallback onImeAction) {
        // Bundles the initial value, options and callbacks into an InputLambda request for the
        // session coroutine.
        startInputSession(new InputLambda(value, this, imeOptions, onEditCommand, onImeAction, 6));
    }

    @Override
    public final void startInput() {
        // Starts a session with a null request.
        startInputSession(null);
    }

    @Override
    public final void updateState(TextValue oldValue, TextValue newValue) {
        ActiveSession current = session;
        if (current != null) {
            // selectionChanged compares the session's previous value with newValue. It is true
            // when either the selection range or the composition differs.
            boolean selectionSame = TextRange.same(current.value.selectionRange, newValue.selectionRange);
            boolean selectionChanged = !(selectionSame && Preconditions.areEqual(current.value.composition, newValue.composition));
            // The old session value must be read above before it is replaced here, or
            // selectionChanged would always be false.
            current.value = newValue;
            int size = current.connections.size();
            for (int i = 0; i < size; i++) {
                // Connections are held through weak references, and ones already collected are
                // skipped.
                TrackedConnection connection = (TrackedConnection) ((WeakReference) current.connections.get(i)).get();
                if (connection != null) {
                    connection.value = newValue;
                }
            }
            CursorAnchorMonitor monitor = current.cursorMonitor;
            // The cached layout data is cleared under the monitor's lock, and
            // updateTextLayoutResult fills it again.
            synchronized (monitor.lock) {
                monitor.value = null;
                monitor.offsetMapping = null;
                monitor.layoutResult = null;
                monitor.innerBounds = null;
                monitor.decorationBounds = null;
            }
            int noComposition = -1;
            // When old and new values are equal, only a selection or composition difference from
            // the session's previous value sends updateSelection. Otherwise nothing is sent.
            if (Preconditions.areEqual(oldValue, newValue)) {
                if (selectionChanged) {
                    InputBridge bridge = current.bridge;
                    int start = TextRange.min(newValue.selectionRange);
                    int end = TextRange.max(newValue.selectionRange);
                    TextRange composition = current.value.composition;
                    // -1 is passed for both composition ends when there is no composition.
                    int compositionStart = composition != null ? TextRange.min(composition.packed) : -1;
                    TextRange composition2 = current.value.composition;
                    int compositionEnd = composition2 != null ? TextRange.max(composition2.packed) : noComposition;
                    bridge.inputMethodManager().updateSelection((View) bridge.view, start, end, compositionStart, compositionEnd);
                    return;
                }
            } else {
                // Input restarts when the text changed, or when the selection is unchanged but the
                // composition changed. For example, "ab" to "abc" restarts. A null oldValue never
                // restarts and falls through to the per-connection updates.
                if (oldValue != null && (!Preconditions.areEqual(oldValue.annotated.text, newValue.annotated.text) || (TextRange.same(oldValue.selectionRange, newValue.selectionRange) && !Preconditions.areEqual(oldValue.composition, newValue.composition)))) {
                    InputBridge bridge = current.bridge;
                    bridge.inputMethodManager().restartInput((View) bridge.view);
                    return;
                }
                int count = current.connections.size();
                for (int i = 0; i < count; i++) {
                    TrackedConnection connection = (TrackedConnection) ((WeakReference) current.connections.get(i)).get();
                    if (connection != null) {
                        TextValue value = current.value;
                        InputBridge bridge = current.bridge;
                        // Only active connections get the new value, extracted text if they
                        // monitor it (sent with their own token), and a selection update.
                        if (connection.active) {
                            connection.value = value;
                            if (connection.extractedTextMonitoring) {
                                int token = connection.extractedTextToken;
                                ExtractedText extractedText = Extensions.toExtractedText(value);
                                bridge.inputMethodManager().updateExtractedText((View) bridge.view, token, extractedText);
                            }
                            TextRange composition = value.composition;
                            long selectionRange = value.selectionRange;
                            int compositionStart = composition != null ? TextRange.min(composition.packed) : -1;
                            TextRange composition2 = value.composition;
                            int compositionEnd = composition2 != null ? TextRange.max(composition2.packed) : -1;
                            int start = TextRange.min(selectionRange);
                            int end = TextRange.max(selectionRange);
                            bridge.inputMethodManager().updateSelection((View) bridge.view, start, end, compositionStart, compositionEnd);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void updateTextLayoutResult(TextValue value, OffsetMapping offsetMapping, TextLayoutResult layoutResult, TransformCallback transformCallback, Bounds innerBounds, Bounds decorationBounds) {
        ActiveSession current = session;
        if (current != null) {
            CursorAnchorMonitor monitor = current.cursorMonitor;
            // The layout inputs are stored under the lock. monitor.update runs only when
            // monitoring is enabled or an update was requested, so stored data can wait for a
            // later request.
            synchronized (monitor.lock) {
                monitor.value = value;
                monitor.offsetMapping = offsetMapping;
                monitor.layoutResult = layoutResult;
                monitor.toRootTransform = transformCallback;
                monitor.innerBounds = innerBounds;
                monitor.decorationBounds = decorationBounds;
                if (monitor.monitorEnabled || monitor.updateRequested) {
                    monitor.update();
                }
            }
            return;
        }
    }

    @Override
    public final void showSoftwareKeyboard() {
        PageProvider current = node;
        if (current != null) {
            // The keyboard controller is read from the node's composition local and must be a
            // DelegatingKeyboardController. A missing node or controller makes this a no-op.
            KeyboardController controller = (KeyboardController) NodeUtils.currentValueOf(current, CompositionLocals.KEYBOARD_CONTROLLER);
            if (controller != null) {
                ((DelegatingKeyboardController) controller).show();
            }
        }
    }

    @Override
    public final void hideSoftwareKeyboard() {
        PageProvider current = node;
        if (current != null) {
            KeyboardController controller = (KeyboardController) NodeUtils.currentValueOf(current, CompositionLocals.KEYBOARD_CONTROLLER);
            if (controller != null) {
                ((DelegatingKeyboardController) controller).hide();
            }
        }
    }

    @Override
    public final void stopInput() {
        // Cancels any session job, and scope is cleared even when there was none.
        Task job = this.scope;
        if (job != null) {
            job.cancel(null);
        }
        this.scope = null;
        // getBuffer may create the buffer here if handwriting support is enabled.
        SharedBuffer shared = this.getBuffer();
        if (shared != null) {
            BufferedFlow flow = (BufferedFlow) shared;
            synchronized (flow) {
                // drops the replayed values by moving the replay index to the end of the buffer
                flow.updateBufferLocked(flow.getHead() + flow.bufferSize, flow.minCollectorIndex, flow.getHead() + flow.bufferSize, flow.getHead() + flow.bufferSize + flow.queueSize);
            }
            return;
        }
    }

    /**
     * Returns the existing buffer. If none exists, it returns null when handwriting support is
     * off, or else creates a buffer and keeps it for later calls.
     */
    public final SharedBuffer getBuffer() {
        BufferedFlow current = this.buffer;
        if (current != null) {
            return current;
        }
        if (!HandwritingSupport.enabled) {
            return null;
        }
        return this.buffer = Flows.create(2, OverflowPolicy.DROP_LATEST);
    }

    /**
     * Does nothing without a node. The state machine is always built, but it is only launched when
     * the node is attached, and otherwise scope becomes null.
     */
    public final void startInputSession(InputLambda request) {
        BaseNode legacyTextInputNode = this.node;
        if (legacyTextInputNode == null) {
            return;
        }
        CoroutineStateMachine coroutineStateMachine = new CoroutineStateMachine(request, this, legacyTextInputNode, null, 11);
        this.scope = legacyTextInputNode.isAttached ? Launcher.launch(legacyTextInputNode.coroutineScope(), null, new NodeCoroutine(legacyTextInputNode, coroutineStateMachine, null, 2), 1) : null;
    }

    public final void clearNode(PageProvider legacyTextInputNode) {
        // A mismatch is passed to Errors.illegalState with both nodes named in the message.
        if (this.node != legacyTextInputNode) {
            Errors.illegalState("Expected textInputModifierNode to be " + legacyTextInputNode + " but was " + this.node);
        }
        this.node = null;
    }
}
