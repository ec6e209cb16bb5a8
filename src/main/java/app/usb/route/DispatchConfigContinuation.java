/*
 * Resume state for ConfigRouteDispatcher.route. invokeSuspend saves the resumed value in result,
 * ORs Integer.MIN_VALUE into label, and re-enters route with two nulls and this object.
 */
package app.usb.route;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchConfigContinuation extends ContinuationImpl {
    public final ConfigRouteDispatcher owner;
    public Object result;
    public int label;

    public DispatchConfigContinuation(ConfigRouteDispatcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as being resumed
        this.label = label | Integer.MIN_VALUE;
        Object outcome = owner.route(null, null, this);
        // COROUTINE_SUSPENDED means route parked again, so it is returned as is; a finished value
        // is boxed as a Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
