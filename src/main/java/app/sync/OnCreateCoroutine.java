package app.sync;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import setup.IndicatorController;

// The view models' onCreate bodies, moved out of the merged ControlCoroutine; _case keeps its
// numbers and target holds the view model.
public final class OnCreateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int _case;
    public final Object target;

    public OnCreateCoroutine(Object obj, Continuation completion, int _case) {
        super(2, completion);
        this._case = _case;
        this.target = obj;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((OnCreateCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object obj, Continuation completion) {
        return new OnCreateCoroutine(this.target, completion, this._case);
    }

    @Override
    public Object invokeSuspend(Object _result) {
        ResultKt.throwOnFailure(_result);
        IndicatorController controller3 = (IndicatorController) this.target;
        controller3.refreshUsbState();
        return Unit.INSTANCE;
    }
}
