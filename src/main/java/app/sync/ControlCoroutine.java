/*
 * Runs one of five short jobs on a target object from a coroutine: call ProfileController.update,
 * launch a task on a display controller, show a dialog presenter, open a text classification
 * session, or refresh a screen. invoke builds a fresh copy through create with the same target and
 * the caller's completion, then runs invokeSuspend on that copy with Unit. create and
 * invokeSuspend each switch on _case. Cases 1, 2, 3 and 5 keep their number, and every other value
 * becomes case 6, the screen-refresh body. Each body first rethrows any failure held in the
 * incoming result.
 */
package app.sync;

import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;

import lambdas.BaseSuspendLambda;
import functions.Function2;
import errors.UnexpectedBranchException;
import scopes.StoreScope;
import classifier.TextClassifierHelper;
import profiles.ProfileController;
import display.DisplayController;
import dialogs.DialogPresenter;
import screens.ScreenRefresher;
import results.CoroutineUtils;
import base.Unit;
import continuations.Continuation;
import coroutines.CoroutineScope;
import app.compose.TaskCoroutine;

// One class backs several suspend lambdas; _case selects the body and target holds its receiver.
public final class ControlCoroutine extends BaseSuspendLambda implements Function2 {
    /**
     * Picks both the cast in create and the body in invokeSuspend, so the target passed to the
     * constructor must have the type that case casts to, or a ClassCastException follows.
     */
    public final int _case;
    public final Object target;

    public ControlCoroutine(Object obj, Continuation completion, int _case) {
        super(2, completion);
        this._case = _case;
        this.target = obj;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Object result;
        // Case 2 casts the scope to StoreScope and the others cast it to CoroutineScope. The scope
        // only reaches create, which ignores it.
        switch (_case) {
            case 1:
                result = create((CoroutineScope) obj, (Continuation) obj2);
                break;
            case 2:
                result = create((StoreScope) obj, (Continuation) obj2);
                break;
            case 3:
                result = create((CoroutineScope) obj, (Continuation) obj2);
                break;
            case 5:
                // Case 5 returns what invokeSuspend yields, the new text classification session,
                // instead of Unit.
                return ((ControlCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                result = create((CoroutineScope) obj, (Continuation) obj2);
                break;
        }
        ((ControlCoroutine) result).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object obj, Continuation completion) {
        switch (_case) {
            case 1:
                // The copy keeps target and _case but takes the new completion, so each invoke
                // runs on its own continuation.
                return new ControlCoroutine((ProfileController) this.target, completion, 1);
            case 2:
                return new ControlCoroutine((DisplayController) this.target, completion, 2);
            case 3:
                return new ControlCoroutine((DialogPresenter) this.target, completion, 3);
            case 5:
                return new ControlCoroutine((TextClassifierHelper) this.target, completion, 5);
            default:
                // Unknown cases, for example 4, become 6 here, so later copies keep landing in the
                // ScreenRefresher body.
                return new ControlCoroutine((ScreenRefresher) this.target, completion, 6);
        }
    }

    @Override
    public Object invokeSuspend(Object _result) {
        String widgetType;
        Function2 suspendBlock;
        int _case2 = this._case;
        switch (_case2) {
            case 1:
                // Rethrows a failure carried in _result before touching the target.
                CoroutineUtils.throwOnFailure(_result);
                ProfileController controller = (ProfileController) this.target;
                ProfileController.update(controller);
                return Unit.INSTANCE;
            case 2:
                CoroutineUtils.throwOnFailure(_result);
                DisplayController controller2 = (DisplayController) this.target;
                suspendBlock = new TaskCoroutine(controller2, null, 27);
                controller2.launch(suspendBlock);
                return Unit.INSTANCE;
            case 3:
                CoroutineUtils.throwOnFailure(_result);
                DialogPresenter presenter = (DialogPresenter) this.target;
                presenter.show();
                return Unit.INSTANCE;
            case 5:
                CoroutineUtils.throwOnFailure(_result);
                TextClassifierHelper helper2 = (TextClassifierHelper) this.target;
                TextClassificationManager systemService = helper2.context.getSystemService(TextClassificationManager.class);
                // The mode ordinal picks the widget type: 0 gives edittext and 1 gives textview.
                // Any other ordinal throws UnexpectedBranchException before a session is created.
                switch (helper2.mode.ordinal()) {
                    case 0:
                        widgetType = "edittext";
                        break;
                    case 1:
                        widgetType = "textview";
                        break;
                    default:
                        throw new UnexpectedBranchException();
                }
                // The context uses the app's package name and that widget type. The session is
                // stored on the helper and also returned to invoke.
                return helper2.session = systemService.createTextClassificationSession(new TextClassificationContext.Builder(helper2.context.getPackageName(), widgetType).build());
            default:
                CoroutineUtils.throwOnFailure(_result);
                ((ScreenRefresher) this.target).refresh();
                return Unit.INSTANCE;
        }
    }
}
