/*
 * Continuation for SingleRouteWriter.write. It re-enters write with null, byte 0, int 0 and this
 * object after the resume value is saved in result and label's top bit is set.
 */
package app.usb.route;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteWithIndexContinuation extends ContinuationImpl {
    public final SingleRouteWriter owner;
    public Object result;
    public int label;

    public WriteWithIndexContinuation(SingleRouteWriter owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as being resumed
        this.label = label | Integer.MIN_VALUE;
        // A suspended reply returns as is; anything else is boxed in a Result.
        Object outcome = owner.write(null, (byte) 0, 0, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
