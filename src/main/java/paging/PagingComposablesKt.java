/*
 * Builds a PagingState from a DataStream inside the caller's measure pass and starts two effects
 * tied to it. An outer group wraps three inner groups. The first keeps one PagingState per flow.
 * The next two each keep an effect that is rebuilt when the state instance changes, and each
 * effect is launched with the state as its key. Every startGroup is matched by an endGroup in
 * order, and since rememberedValue takes no key, the slots must be read in the same sequence on
 * every call.
 */
package paging;

import flow.DataStream;

import app.settings.DensityUtils;
import app.settings.EmptyMarker;
import app.settings.MeasureResult;
import app.settings.RememberMarkers;

import functions.Function2;

import checks.Preconditions;

import paging.presenter.IdleState;
import paging.presenter.PageProvider;
import paging.presenter.StateSet;

import context.EmptyContext;

public abstract class PagingComposablesKt {

    /**
     * One IdleState(false) instance fills both trailing slots, and PagingState builds its fallback
     * load states from this set.
     */
    public static final StateSet INITIAL_STATES;

    static {
        IdleState idleState = new IdleState(false);
        INITIAL_STATES = new StateSet(PageProvider.DEFAULT, idleState, idleState);
    }

    public static final PagingState collectAsPagingState(DataStream flow, MeasureResult measureResult) {
        Preconditions.checkNotNull(flow, "<this>");
        measureResult.startGroup(388053246);
        measureResult.startGroup(1046463091);
        boolean flowChanged = measureResult.changed(flow);
        Object remembered = measureResult.rememberedValue();
        EmptyMarker empty = RememberMarkers.EMPTY;
        // A new flow or an empty slot creates a fresh PagingState; otherwise the earlier one is
        // reused across calls.
        if (flowChanged || remembered == empty) {
            remembered = new PagingState(flow);
            measureResult.updateRememberedValue(remembered);
        }
        PagingState pagingState = (PagingState) remembered;
        measureResult.endGroup(false);
        measureResult.startGroup(1046463169);
        // The non-short-circuit | makes both changedInstance checks run on every call.
        boolean firstChanged = measureResult.changedInstance(EmptyContext.INSTANCE) | measureResult.changedInstance(pagingState);
        Object firstRemembered = measureResult.rememberedValue();
        if (firstChanged || firstRemembered == empty) {
            firstRemembered = new PagingEffect(pagingState, null, 1);
            measureResult.updateRememberedValue(firstRemembered);
        }
        Function2 firstEffect = (Function2) firstRemembered;
        measureResult.endGroup(false);
        DensityUtils.launchEffect(measureResult, firstEffect, pagingState);
        measureResult.startGroup(1046463438);
        boolean secondChanged = measureResult.changedInstance(EmptyContext.INSTANCE) | measureResult.changedInstance(pagingState);
        Object secondRemembered = measureResult.rememberedValue();
        if (secondChanged || secondRemembered == empty) {
            secondRemembered = new PagingEffect(pagingState, null, 3);
            measureResult.updateRememberedValue(secondRemembered);
        }
        Function2 secondEffect = (Function2) secondRemembered;
        measureResult.endGroup(false);
        DensityUtils.launchEffect(measureResult, secondEffect, pagingState);
        measureResult.endGroup(false);
        return pagingState;
    }
}
