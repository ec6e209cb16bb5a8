/*
 * Handles one ParcelableBase event per invocation as a suspendable step: e copies the handler
 * through n with the event stored in result, then runs p on the copy. p tests the event against
 * fixed singleton instances and two types. For most events it passes z_2.v a FetchContinuation
 * carrying one payload string and a numeric code. Other events call navigator.b(), start or stop
 * UsbService, run the callback, or pass a connected dongle to the view model. An event matching
 * none of these throws q6.c_2.
 */
package app.fetch;

import android.content.Context;
import android.content.Intent;

import app.sync.AllFilter;
import app.sync.ConnectedDongle;
import app.sync.ControlViewModel;
import app.sync.DongleFailure;
import app.sync.DongleRetryFailure;
import app.sync.DongleRetrySuccess;
import app.sync.FailureKind;
import app.sync.FailureCause;
import app.sync.FailureReason;
import app.sync.FailureResult;
import app.sync.FailureType;
import app.sync.ParcelableBase;
import app.sync.SecondaryFailureResult;
import app.sync.SecondarySuccessResult;
import app.sync.StartState;
import app.sync.StopAction;
import app.sync.SuccessKind;
import app.sync.SuccessReason;
import app.sync.SuccessResult;
import app.sync.SuccessType;

import usb.dongle.UsbDongle;

import za.z_2;

import y0.j3_2;

import io.github.tommygeenexus.usbdonglecontrol.volume.ui.UsbService;

// Routes a screen event to a snackbar message, the USB service, or the view model.
public final class UsbActionHandler extends ba.i implements ja.e_2 {

    /**
     * Holds the event between n and p. It is set only on the new copy built in n, never on the
     * instance n was called on.
     */
    public Object result;
    public final za.w_2 scope;
    public final x5.b_2 navigator;
    public final Context context;
    public final ja.a_2 callback;
    public final ControlViewModel dispatcher;
    public final j3_2 stateHolder;
    /**
     * Each of the thirteen strings belongs to exactly one event in p, and each is paired with a
     * different FetchContinuation code from 0 to 12.
     */
    public final String payload0, payload1, payload2, payload3, payload4, payload5, payload6,
            payload7, payload8, payload9, payload10, payload11, payload12;

    public UsbActionHandler(za.w_2 scope, x5.b_2 navigator, Context context, ja.a_2 callback,
                     ControlViewModel dispatcher, j3_2 stateHolder,
                     String payload0, String payload1, String payload2, String payload3, String payload4,
                     String payload5, String payload6, String payload7, String payload8, String payload9,
                     String payload10, String payload11, String payload12, z9.c_2 continuation) {
        super(2, continuation);
        this.scope = scope;
        this.navigator = navigator;
        this.context = context;
        this.callback = callback;
        this.dispatcher = dispatcher;
        this.stateHolder = stateHolder;
        this.payload0 = payload0;
        this.payload1 = payload1;
        this.payload2 = payload2;
        this.payload3 = payload3;
        this.payload4 = payload4;
        this.payload5 = payload5;
        this.payload6 = payload6;
        this.payload7 = payload7;
        this.payload8 = payload8;
        this.payload9 = payload9;
        this.payload10 = payload10;
        this.payload11 = payload11;
        this.payload12 = payload12;
    }

    @Override
    public final Object e(Object event, Object continuation) {
        // n builds a separate handler for this event, so this instance's result field is
        // untouched. p then runs on that copy with v9.w_2.a, and e returns v9.w_2.a whatever p
        // yields.
        UsbActionHandler handler = (UsbActionHandler) n((ParcelableBase) event, (z9.c_2) continuation);
        v9.w_2 unit = v9.w_2.a;
        handler.p(unit);
        return unit;
    }

    @Override
    public final z9.c_2 n(Object event, z9.c_2 continuation) {
        // Every field except result is passed by reference into the new handler, which receives
        // the given continuation.
        UsbActionHandler handler = new UsbActionHandler(scope, navigator, context, callback, dispatcher, stateHolder,
                payload0, payload1, payload2, payload3, payload4, payload5, payload6, payload7, payload8, payload9,
                payload10, payload11, payload12, continuation);
        handler.result = event;
        return handler;
    }

    @Override
    public final Object p(Object $result) {
        // result is read before w9.w_2.S is called with $result, so p depends on n having set
        // result first.
        ParcelableBase screenEvent = (ParcelableBase) result;
        w9.w_2.S($result);
        // Each singleton is tested in turn with ka.k_2.a. For example, FailureType sends payload0
        // with code 4, while SecondaryFailureResult sends payload9 with code 0.
        if (ka.k_2.a(screenEvent, FailureType.instance)) {
            z_2.v(scope, null, new FetchContinuation(stateHolder, payload0, null, 4), 3);
        } else {
        if (ka.k_2.a(screenEvent, FailureKind.instance)) {
            z_2.v(scope, null, new FetchContinuation(stateHolder, payload1, null, 5), 3);
        } else {
        if (ka.k_2.a(screenEvent, SuccessType.instance)) {
            z_2.v(scope, null, new FetchContinuation(stateHolder, payload2, null, 6), 3);
        } else {
        if (ka.k_2.a(screenEvent, FailureCause.instance)) {
            z_2.v(scope, null, new FetchContinuation(stateHolder, payload3, null, 7), 3);
        } else {
        if (ka.k_2.a(screenEvent, SuccessKind.instance)) {
            z_2.v(scope, null, new FetchContinuation(stateHolder, payload4, null, 8), 3);
        } else {
        if (ka.k_2.a(screenEvent, FailureReason.instance)) {
            z_2.v(scope, null, new FetchContinuation(stateHolder, payload5, null, 9), 3);
        } else {
        if (ka.k_2.a(screenEvent, SuccessReason.instance)) {
            z_2.v(scope, null, new FetchContinuation(stateHolder, payload6, null, 10), 3);
        } else if (screenEvent instanceof AllFilter) {
            navigator.b();
        } else if (ka.k_2.a(screenEvent, StartState.instance)) {
            // StartState and StopAction both build an explicit Intent for UsbService from the same
            // context and pass it to Context.startService or Context.stopService.
            context.startService(new Intent(context, UsbService.class));
        } else if (ka.k_2.a(screenEvent, StopAction.instance)) {
            context.stopService(new Intent(context, UsbService.class));
        } else if (ka.k_2.a(screenEvent, FailureResult.instance)) {
            z_2.v(scope, null, new FetchContinuation(stateHolder, payload7, null, 11), 3);
        } else if (ka.k_2.a(screenEvent, SuccessResult.instance)) {
            z_2.v(scope, null, new FetchContinuation(stateHolder, payload8, null, 12), 3);
        } else if (ka.k_2.a(screenEvent, SecondaryFailureResult.instance)) {
            z_2.v(scope, null, new FetchContinuation(stateHolder, payload9, null, 0), 3);
        } else if (ka.k_2.a(screenEvent, SecondarySuccessResult.instance)) {
            z_2.v(scope, null, new FetchContinuation(stateHolder, payload10, null, 1), 3);
        } else if (ka.k_2.a(screenEvent, DongleFailure.instance)) {
            callback.a();
        } else if (screenEvent instanceof ConnectedDongle) {
            // ConnectedDongle is also matched by type, and its usbDongle field is handed to
            // attachDongle on the view model.
            UsbDongle usbDongle = ((ConnectedDongle) screenEvent).usbDongle;
            dispatcher.attachDongle(usbDongle);
        } else if (ka.k_2.a(screenEvent, DongleRetryFailure.instance)) {
            z_2.v(scope, null, new FetchContinuation(stateHolder, payload11, null, 2), 3);
        } else if (ka.k_2.a(screenEvent, DongleRetrySuccess.instance)) {
            z_2.v(scope, null, new FetchContinuation(stateHolder, payload12, null, 3), 3);
        } else {
            // An event matched by none of the tests above throws q6.c_2, so a new event type needs
            // its own branch in this chain.
            throw new q6.c_2();
        }
        }
        }
        }
        }
        }
        }
        // Each handled branch ends here with v9.w_2.a as p's result.
        return v9.w_2.a;

    }
}
