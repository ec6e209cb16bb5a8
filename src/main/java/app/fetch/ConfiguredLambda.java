/*
 * Stores an owner, a modifier, a callback and three lambdas, and apply passes them with its first
 * argument to one of four screen functions chosen by kind. Kind 0 renders a panel for an item
 * model, 1 a session screen, 2 a control screen and any other value a device screen. In each case
 * the owner and state fields are cast to the types that function expects. The second argument to
 * apply is ignored, and the result is always Done.INSTANCE.
 */
package app.fetch;

import app.context.PageLayout;
import app.settings.DensityUtils;
import app.settings.MeasureResult;

import control.ControlState;

import core.AnyLambda;
import core.Done;

import device.DeviceState;

import functions.Action;
import functions.BinaryAction;
import functions.UnaryAction;

import model.ItemModel;

import screens.SessionScreens;

import session.SessionData;

import ui.ViewModifier;

import util.Toolkit;

public final class ConfiguredLambda implements BinaryAction {
    public final int kind;
    public final Object owner;
    public final ViewModifier modifier;
    public final AnyLambda stateA;
    public final AnyLambda stateB;
    public final UnaryAction callback;
    public final AnyLambda stateC;

    // Always builds the first variant; the trailing value is not used.
    public ConfiguredLambda(ItemModel model, ViewModifier modifier, Action firstAction, Action secondAction, UnaryAction callback, Action thirdAction, int ignored) {
        this.kind = 0;
        this.owner = model;
        this.modifier = modifier;
        this.stateA = firstAction;
        this.stateB = secondAction;
        this.callback = callback;
        this.stateC = thirdAction;
    }

    @Override
    public final Object apply(Object first, Object second) {
        // Any kind without its own case falls through to the device screen, so the owner must then
        // be a DeviceState or the cast fails.
        switch (this.kind) {
            case 0:
                // Kind 0 keeps Action values in the state fields, so they are cast back to Action,
                // not UnaryAction. Every case passes DensityUtils.flags(1) as the last argument.
                Composables.panel((ItemModel) this.owner, this.modifier, (Action) this.stateA, (Action) this.stateB, this.callback, (Action) this.stateC, (MeasureResult) first, DensityUtils.flags(1));
                break;
            case 1: {
                SessionData sessionData = (SessionData) this.owner;
                SessionScreens.sessionScreen(this.modifier, sessionData, this.callback, (UnaryAction) this.stateA, (UnaryAction) this.stateB, (UnaryAction) this.stateC, (MeasureResult) first, DensityUtils.flags(1));
                break;
            }
            case 2: {
                ControlState controlState = (ControlState) this.owner;
                PageLayout.controlScreen(this.modifier, controlState, this.callback, (UnaryAction) this.stateA, (UnaryAction) this.stateB, (UnaryAction) this.stateC, (MeasureResult) first, DensityUtils.flags(1));
                break;
            }
            default: {
                DeviceState deviceState = (DeviceState) this.owner;
                Toolkit.deviceScreen(this.modifier, deviceState, this.callback, (UnaryAction) this.stateA, (UnaryAction) this.stateB, (UnaryAction) this.stateC, (MeasureResult) first, DensityUtils.flags(1));
                break;
            }
        }
        return Done.INSTANCE;
    }

    /**
     * The owner must match the kind: SessionData for 1, ControlState for 2, and DeviceState for
     * any kind other than 0, 1 or 2.
     */
    public ConfiguredLambda(ViewModifier modifier, Object owner, UnaryAction callback, UnaryAction firstState, UnaryAction secondState, UnaryAction thirdState, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.owner = owner;
        this.callback = callback;
        this.stateA = firstState;
        this.stateB = secondState;
        this.stateC = thirdState;
    }
}
