/*
 * Runs a view model's onCreate work as a suspend lambda. invoke builds a fresh copy through
 * create, keeping the view model and kind, and runs its body at once. The body never suspends, so
 * that one call finishes it. Kind 0 launches a TaskCoroutine on the control view model, and every
 * other kind refreshes the setup view model's USB state.
 */
package app.sync;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.compose.TaskCoroutine;

import setup.IndicatorController;

// The onCreate bodies of the view model that it holds, selected by kind: 0 the control view
// model's, 4 the setup view model's.
public final class OnCreateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object viewModel;

    public OnCreateCoroutine(Object viewModel, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        ((OnCreateCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object scope, Continuation completion) {
        return new OnCreateCoroutine(this.viewModel, completion, this.kind);
    }

    @Override
    public Object invokeSuspend(Object _result) {
        // In each branch, throwOnFailure rethrows a failure passed in as the resumed result before
        // any work starts.
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(_result);
                ControlViewModel control = (ControlViewModel) this.viewModel;
                control.launch(new TaskCoroutine(control));
                return Unit.INSTANCE;
            // Every kind other than 0 lands here and casts viewModel to IndicatorController, so
            // any other view model fails the cast.
            default:
                ResultKt.throwOnFailure(_result);
                IndicatorController setup = (IndicatorController) this.viewModel;
                setup.refreshUsbState();
                return Unit.INSTANCE;
        }
    }
}
