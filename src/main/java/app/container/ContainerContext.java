/*
 * Bundles the five collaborators a container scope works through (settings, side-effect emitter,
 * reducer, subscription counter and state holder) into one immutable value with field-by-field
 * equality. ContainerScope reads the current state through stateFlow and sends side effects and
 * reductions through postSideEffect and reduce.
 */
package app.container;

import app.compose.Reducer;

import counter.SubscribedCounter;

import flow.coroutines.FlowEmitLambda;

import pb.RealSettings;

import state.PageService;

public final class ContainerContext {
    public final RealSettings settings;
    public final FlowEmitLambda postSideEffect;
    public final Reducer reduce;
    public final SubscribedCounter subscribedCounter;
    public final PageService stateFlow;

    /**
     * No argument is checked here, yet equals and hashCode call methods on every field, so a null
     * argument makes them throw NullPointerException later.
     */
    public ContainerContext(RealSettings settings, FlowEmitLambda postSideEffect, Reducer reduce, SubscribedCounter subscribedCounter, PageService stateFlow) {
        this.settings = settings;
        this.postSideEffect = postSideEffect;
        this.reduce = reduce;
        this.subscribedCounter = subscribedCounter;
        this.stateFlow = stateFlow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ContainerContext) {
                ContainerContext containerContext = (ContainerContext) other;
                if (this.settings.equals(containerContext.settings) && this.postSideEffect.equals(containerContext.postSideEffect) && this.reduce.equals(containerContext.reduce) && this.subscribedCounter.equals(containerContext.subscribedCounter) && this.stateFlow.equals(containerContext.stateFlow)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five hashes with multiplier 31 in declaration order, settings first; e.g. if
        // all five hash to 1 the result is (((1*31+1)*31+1)*31+1)*31+1 = 954305.
        return this.stateFlow.hashCode() + ((this.subscribedCounter.hashCode() + ((this.reduce.hashCode() + ((this.postSideEffect.hashCode() + (this.settings.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ContainerContext(settings=" + this.settings + ", postSideEffect=" + this.postSideEffect + ", reduce=" + this.reduce + ", subscribedCounter=" + this.subscribedCounter + ", stateFlow=" + this.stateFlow + ")";
    }
}
