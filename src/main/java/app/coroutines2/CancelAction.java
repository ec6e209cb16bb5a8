/*
 * Cancellation listener whose effect depends on kind. Kind 0 treats target as a SelectionManager
 * and resets its field's selection and deletion preview ranges to TextRange.ZERO. Any other kind
 * treats target as a TaskHandle and cancels it.
 */
package app.coroutines2;

import android.os.CancellationSignal;

import fieldstate.FieldState;

import selection.SelectionManager;

import tasks.TaskHandle;

import text.TextRange;

public final class CancelAction implements CancellationSignal.OnCancelListener {
    public CancelAction(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    public final Object target;
    public final int kind;

    @Override
    public final void onCancel() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                SelectionManager manager = (SelectionManager) target;
                // A null manager, or a manager without a field state, leaves everything untouched,
                // and the two preview ranges are checked separately.
                if (manager != null) {
                    FieldState fieldState = manager.fieldState;
                    if (fieldState != null) {
                        fieldState.setSelectionPreviewRange(TextRange.ZERO);
                    }
                    FieldState fieldState2 = manager.fieldState;
                    if (fieldState2 != null) {
                        fieldState2.setDeletionPreviewRange(TextRange.ZERO);
                    }
                }
                return;
            }
            default: {
                // The cast is unchecked until runtime, so a target of another type throws
                // ClassCastException here.
                TaskHandle task = (TaskHandle) target;
                // The task is cancelled without a cause.
                task.cancel(null);
                return;
            }
        }
    }
}
