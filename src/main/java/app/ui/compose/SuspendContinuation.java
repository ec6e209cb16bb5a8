/*
 * Continuation frame for a suspending method of e_2. On resume it saves the result, sets the top
 * bit of label, and calls owner.h again with itself.
 */
package app.ui.compose;

public final class SuspendContinuation extends ba.c_2 {
    public ka.v_2 savedRef;
    public int label;
    public final e_2 owner;
    public Object result;

    public SuspendContinuation(e_2 owner, ba.c_2 completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE keeps the lower bits of label, so a label of 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.h(this);
    }
}
