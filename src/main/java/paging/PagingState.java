/*
 * Wraps a DataStream in a PagingPresenter built on the context from UiDispatchers.main, and
 * mirrors its item snapshot and combined load states into two observable values. When the stream
 * is a SharedStream, the first page in its replay cache seeds the presenter; an empty cache or any
 * other stream gives null. collectLoadState feeds the presenter's load states to an action bound
 * to this object, and refresh forwards to the presenter's refresh handle.
 */
package paging;

import app.compose.IndexedAction;
import app.compose.UsbDeviceState;

import android.os.Build;
import android.util.Log;

import intrinsics.CoroutineSingletons;

import continuation.BaseSuspendLambda;

import flow.DataStream;
import flow.PageService;
import flow.SharedStream;

import app.settings.DensityUtils;
import app.settings.MutableValue;

import checks.Preconditions;

import ui.UiDispatchers;

import paging.presenter.CombinedState;
import paging.presenter.PageData;
import paging.presenter.StateSet;

import collections.ListUtils;

import context.Context2;

public final class PagingState {
    public final DataStream flow;
    public final PagingPresenter state;
    public final MutableValue itemSnapshots;
    public final MutableValue loadState;

    public PagingState(DataStream flow) {
        Preconditions.checkNotNull(flow, "flow");
        this.flow = flow;
        Context2 context = (Context2) UiDispatchers.main.getValue();
        this.state = new PagingPresenter(this, context, flow instanceof SharedStream ? (PageData) ListUtils.firstOrNull(((SharedStream) flow).replayCache()) : null);
        this.itemSnapshots = DensityUtils.stateOf(this.state.snapshot());
        CombinedState current = (CombinedState) this.state.loadStates.latest.getValue();
        StateSet initial;
        // Fall back to the initial load states until the presenter reports any
        this.loadState = DensityUtils.stateOf(current == null ? new CombinedState((initial = PagingComposablesKt.INITIAL_STATES).refresh, initial.prepend, initial.append, initial, null) : current);
    }

    public final Object collectLoadState(BaseSuspendLambda continuation) {
        PageService loadStates = this.state.loadStates;
        IndexedAction action = new IndexedAction(11, this);
        loadStates.collect(new UsbDeviceState(action, 1), continuation);
        // Always reports suspension to the caller, whatever collect returns.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public final void refresh() {
        PagingPresenter presenter = this.state;
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // the Paging tag.
        if (Build.ID != null && Log.isLoggable("Paging", 3)) {
            Log.d("Paging", "Refresh signal received", null);
        }
        presenter.refreshHandle.refresh();
    }
}
