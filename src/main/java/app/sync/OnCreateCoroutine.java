package app.sync;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.compose.TaskCoroutine;

import setup.IndicatorController;

// The view models' onCreate bodies, moved out of the merged ControlCoroutine; _case keeps its
// numbers (0 the control view model, 4 the setup view model) and target holds the view model.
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
        Function2 suspendBlock;
        switch (this._case) {
            case 0:
                ResultKt.throwOnFailure(_result);
                ControlViewModel viewModel = (ControlViewModel) this.target;
                suspendBlock = new TaskCoroutine(viewModel);
                viewModel.launch(suspendBlock);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(_result);
                IndicatorController controller3 = (IndicatorController) this.target;
                controller3.refreshUsbState();
                return Unit.INSTANCE;
        }
    }
}
