/*
 * Continuation state for a suspending SettingsHolder.load call: when resumed it keeps the value it
 * got, sets the sign bit of label and calls load again with itself.
 */
package coroutines;

import ba.ContinuationImpl;

public final class ContinuationOfHolder extends ContinuationImpl {
    public Object result;
    public final SettingsHolder settingsHolder;
    public int label;

    public ContinuationOfHolder(SettingsHolder settingsHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.settingsHolder = settingsHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes here; the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.settingsHolder.load(this);
    }
}
