/*
 * Packs many unrelated three-argument callbacks into one class, picked by kind. Each case casts
 * state and the arguments to its own types. Kinds 0 to 2 draw lazy-list items unless the composer
 * allows a skip. Kinds 5 and 11 measure and place a child. Kind 6 moves a text selection, kind 7
 * launches a volume update, kind 8 adds a navigation argument to a route, and kind 10 builds an
 * animated graphics scope. Other kinds close, cancel or emit something, and any unlisted kind
 * reports p1 as an error.
 */
package app.ui.screen;

import android.net.Uri;

import app.coroutines2.ScrollController;
import app.flow.Emitter;
import app.flow.FlowState;
import app.flow.Mode;
import app.settings.BooleanState;
import app.settings.MeasureResult;
import app.ui.compose.PageFactory;

import app.compose.DispatchHost;

import foundation.ErrorReporter;
import foundation.Placement;

import motion.MotionSpeed;

import input.UsbDeviceState;

import pointer.PageItem;

import sync.ChannelHolder;
import sync.ChannelScope;
import sync.ChannelWorker;

import io.github.tommygeenexus.usbdonglecontrol.volume.ui.UsbService;

import functions.Action;
import functions.ItemSlot;

import checks.Preconditions;

import layout.LayoutScope;
import layout.Measurable;
import layout.Placeable;

import units.ConstraintsUtils;
import units.DensityConverter;
import units.DpUtils;

import templates.CommandTemplates;

import modifier.MeasureScope;

import animation.AnimatedValue;
import animation.AnimationConfig;
import animation.AnimationSpecs;
import animation.FloatAnimators;
import animation.ItemKey;
import animation.SpringSpec;

import navigation.NavType;
import navigation.ObjectType;

import session.SessionData;

import request.RequestConfig;

import usb.dongle.UsbDongle;

import routes.ArgLocation;

import core.Unit;

import stdlib.CoroutineDispatchers;
import stdlib.CoroutineUtils;

import theme.AnimationConfigFactory;

import selection.SelectionDefaults;
import selection.TextRange;

import builders.CoroutineLaunch;

import scopes.CoroutineScope;

import volume.VolumeUpdateTask;

import links.LinkScreens;

import commands.CommandScreens;

import lazy.LazyItemScope;

import serializers.NavArgsProvider;

import errors.UnreachableState;

public final class ComposeItemLambda implements ItemSlot {

    public final int kind;
    public final Object state;

    /**
     * kind picks the branch that invoke runs. state must have the type that branch casts to, or
     * invoke throws ClassCastException.
     */
    public ComposeItemLambda(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Fixes kind at 3, so invoke will clear and close this holder. The channelScope argument is
     * not stored.
     */
    public ComposeItemLambda(ChannelHolder state, ChannelScope channelScope) {
        this.kind = 3;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Returned by every branch that has no value of its own.
        Object unitValue = Unit.INSTANCE;
        // Passed to layout as its third argument in kinds 5 and 11.
        CoroutineDispatchers dispatchers = CoroutineDispatchers.NONE;
        switch (kind) {
            case 0: {
                CommandTemplates states = (CommandTemplates) state;
                LazyItemScope itemScope = (LazyItemScope) p1;
                MeasureResult result = (MeasureResult) p2;
                int bits = (Integer) p3;
                Preconditions.checkParameter(itemScope, "$this$item");
                // Tests bits 0 and 4 of the changed mask. For example, bits 16 gives 16, so
                // needsPass is false and a skip may be allowed. Bits 17 gives 17, so needsPass is
                // true.
                boolean needsPass = (bits & 0x11) != 16;
                // When shouldExecute refuses, skipToGroupEnd jumps over the item's group and
                // nothing is drawn.
                if(result.shouldExecute(bits & 1, needsPass)) {
                    Object currentEthernetValue = states.first.value;
                    Object currentWifiValue = states.second.value;
                    Object currentBluetoothValue = states.third.value;
                    // Reads the three current values from states at call time, so each run sees
                    // the latest first, second and third.
                    CommandScreens.commandItem(null, currentEthernetValue, currentWifiValue, null, currentBluetoothValue, result, 0);
                } else {
                    result.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                SessionData sessionData = (SessionData) state;
                LazyItemScope itemScope = (LazyItemScope) p1;
                MeasureResult result = (MeasureResult) p2;
                int bits = (Integer) p3;
                Preconditions.checkParameter(itemScope, "$this$item");
                boolean needsPass = (bits & 0x11) != 16;
                if(result.shouldExecute(bits & 1, needsPass)) {
                    String httpsVal = sessionData.firmwareVersion.value;
                    // A fixed web address is parsed once per run and passed as the link target.
                    Uri uriVal = Uri.parse("https://forum.fiio.com/note/showNoteContent.do?id=202309281720242213748&floor=");
                    String subVal = sessionData.sampleRate.value;
                    LinkScreens.linkItem(null, httpsVal, uriVal, subVal, result, 0, 1);
                } else {
                    result.skipToGroupEnd();
                }
                return unitValue;
            }
            case 2: {
                RequestConfig requestConfig = (RequestConfig) state;
                LazyItemScope itemScope = (LazyItemScope) p1;
                MeasureResult result = (MeasureResult) p2;
                int bits = (Integer) p3;
                Preconditions.checkParameter(itemScope, "$this$item");
                boolean needsPass = (bits & 0x11) != 16;
                if(result.shouldExecute(bits & 1, needsPass)) {
                    String pathVal = requestConfig.path.value;
                    String queryVal = requestConfig.query.value;
                    // No Uri is given here, and the last argument is 5, where kind 1 passes 1.
                    LinkScreens.linkItem(null, pathVal, null, queryVal, result, 0, 5);
                } else {
                    result.skipToGroupEnd();
                }
                return unitValue;
            }
            case 3: {
                ChannelHolder holder = (ChannelHolder) state;
                // Clears the holder's field through the static updater before close is called with
                // a null cause.
                ChannelHolder.channelUpdater.set(holder, null);
                holder.close(null);
                return unitValue;
            }
            case 4: {
                ChannelWorker worker = (ChannelWorker) state;
                worker.cancel();
                return unitValue;
            }
            case 5: {
                FlowState flowState = (FlowState) state;
                LayoutScope layoutScope = (LayoutScope) p1;
                Measurable measurable = (Measurable) p2;
                DensityConverter converter = (DensityConverter) p3;
                // The high 32 bits hold the width and the low 32 bits the height. For example,
                // (100L << 32) | 50 unpacks to 100 and 50.
                long packedLimits = flowState.sizePacked;
                long lastConstraints = converter.constraints;
                // The packed width is clamped into the bounds taken from converter.constraints. A
                // value below the lower bound takes that bound.
                int limitedWidth = CoroutineUtils.constrain((int)(packedLimits >> 32), DensityConverter.heightOf(lastConstraints), DensityConverter.maxWidthOf(converter.constraints));
                long lastConstraints2 = converter.constraints;
                int limitedHeight = CoroutineUtils.constrain((int)(packedLimits & 4294967295L), DensityConverter.minHeightOf(lastConstraints2), DensityConverter.maxHeightOf(lastConstraints2));
                // Builds the child's constraints from the clamped width and height, then measures
                // the child once with them.
                long measuringConstraints = DensityConverter.pack(converter.constraints, limitedWidth, 0, limitedHeight, 0, 10);
                Placeable placeable = measurable.measure(measuringConstraints);
                // Reports the child's own measured size as the layout size, and Placement
                // positions the child.
                return layoutScope.layout(placeable.width, placeable.height, dispatchers, new Placement(placeable, 5));
            }
            case 6: {
                ScrollController controller = (ScrollController) state;
                int rawA = (Integer) p1;
                int rawB = (Integer) p2;
                boolean directPriority = (Boolean) p3;
                // With directPriority the raw offsets are used as given. Otherwise each one is
                // mapped through controller.converter first.
                int targetA = directPriority ? rawA : controller.converter.convert(rawA);
                int targetB = directPriority ? rawB : controller.converter.convert(rawB);
                // A disabled controller returns false before any state is touched.
                if(!controller.enabled) return false;
                long currentRange = controller.range.selection;
                int selCheckA = (int) (currentRange >> 32);
                int selCheckB = (int) (currentRange & 4294967295L);
                int invalidVal = SelectionDefaults.INVALID;
                // A range equal to the current selection changes nothing, and no update is sent.
                if(targetA == selCheckA && targetB == selCheckB) return false;
                int clampedMin = Math.min(targetA, targetB);
                Mode enableMode = Mode.None;
                // A range outside the text clears the selection state and returns false. For
                // example, with text length 5, targets 2 and 7 give a max of 7, which is more than
                // 5.
                if(clampedMin < 0 || Math.max(targetA, targetB) > controller.range.snapshot.text.length()) {
                    controller.selectionState.setEnabled(false);
                    controller.selectionState.setMode(enableMode);
                    return false;
                }
                // The selection is marked active only for a converted range that is not collapsed.
                // A direct or collapsed range disables it and resets the mode to None.
                if(!directPriority && targetA != targetB) {
                    controller.selectionState.setActive(true);
                } else {
                    controller.selectionState.setEnabled(false);
                    controller.selectionState.setMode(enableMode);
                }
                // trySend does not suspend. The new state carries the old snapshot with the new
                // range, and true is returned even if the send is not accepted.
                controller.bridge.channel.trySend(new UsbDeviceState(controller.range.snapshot, TextRange.of(targetA, targetB), null));
                return true;
            }
            case 7: {
                UsbService service = (UsbService) state;
                UsbDongle usbDongleVal = (UsbDongle) p1;
                float baseGain = (Float) p2;
                float stepGain = (Float) p3;
                int serviceId = UsbService.serviceId;
                Preconditions.checkParameter(usbDongleVal, "usbDongle");
                CoroutineScope scopeObj = service.scope;
                // With no scope set, an uninitialized-property error is raised and nothing is
                // launched.
                if(scopeObj == null) {
                    Preconditions.throwUninitialized("coroutineScope");
                    throw null;
                }
                // The update runs in the service's own scope, so it lives as long as that scope
                // does, not this call.
                CoroutineLaunch.launch(scopeObj, null, new VolumeUpdateTask(service, usbDongleVal, baseGain, stepGain, null), 3);
                return unitValue;
            }
            case 8: {
                DispatchHost host = (DispatchHost) state;
                int argIndex = (Integer) p1;
                String arg1 = (String) p2;
                NavType type = (NavType) p3;
                Preconditions.checkParameter(arg1, "argName");
                Preconditions.checkParameter(type, "navType");
                NavArgsProvider provider = (NavArgsProvider) host.holder;
                // Only an argument that is not an ObjectType, and that the provider marks as a
                // path argument at argIndex, goes into the path. All others become query
                // arguments.
                ArgLocation targetLoc = (!(type instanceof ObjectType) && provider.args().isPathArg(argIndex)) ? ArgLocation.PATH : ArgLocation.QUERY;
                switch(targetLoc.ordinal()) {
                    case 0: {
                        String placeholderVal = "{" + arg1 + "}";
                        // Path arguments are appended in call order. For example, routePattern
                        // "home" with argName "id" becomes "home/{id}".
                        host.routePattern = (String) host.routePattern + "/" + placeholderVal;
                        return unitValue;
                    }
                    case 1: {
                        String innerMarker = "{" + arg1 + "}";
                        // Query arguments are registered by name with a "{name}" placeholder and
                        // are not added to routePattern.
                        host.addArgument(arg1, innerMarker);
                        return unitValue;
                    }
                    // Any location other than PATH or QUERY throws.
                    default: throw new UnreachableState();
                }
            }
            case 9: {
                Emitter emitter = (Emitter) state;
                PageItem itemState = (PageItem) p2;
                // Only p2 is used, and its id is emitted. p1 and p3 are ignored.
                long entryId = itemState.id;
                emitter.sink.emit(entryId);
                return unitValue;
            }
            case 10: {
                ItemKey key = (ItemKey) state;
                MeasureScope measureScope = (MeasureScope) p1;
                MeasureResult result = (MeasureResult) p2;
                int unused = (Integer) p3;
                // Every startReplaceableGroup here has a matching endReplaceableGroup, and this
                // outer one closes just before the return. Adding or removing a group without its
                // pair unbalances the composer.
                result.startReplaceableGroup(-1498516085);
                AnimationConfig fastSpatial = AnimationConfigFactory.create(MotionSpeed.FastSpatial, result);
                AnimationConfig fastEffects = AnimationConfigFactory.create(MotionSpeed.FastEffects, result);
                SpringSpec spec = AnimationSpecs.defaultSpring;
                PageFactory pageFactory = key.factory;
                BooleanState privState = key.selectedState;
                boolean currentVal = ((Boolean) pageFactory.get()).booleanValue();
                result.startReplaceableGroup(-1553362193);
                // The first target is 1.0 when the factory reads true, otherwise 0.8. The second
                // target comes from selectedState the same way.
                Float targetOne = currentVal ? 1.0f : 0.8f;
                result.endReplaceableGroup(false);
                boolean altVal = ((Boolean) privState.getValue()).booleanValue();
                result.startReplaceableGroup(-1553362193);
                Float targetTwo = altVal ? 1.0f : 0.8f;
                result.endReplaceableGroup(false);
                key.invalidate();
                result.startReplaceableGroup(386845748);
                result.endReplaceableGroup(false);
                // Both targets go to the animation with the FastSpatial config and the default
                // spring.
                AnimatedValue anim1 = FloatAnimators.animate(key, targetOne, targetTwo, fastSpatial, spec, result, 0x30000);
                boolean currentFlag = ((Boolean) key.factory.get()).booleanValue();
                result.startReplaceableGroup(2073045083);
                // The alpha targets are 1.0 or 0.0, taken from the same two flags as the scale
                // targets, and use the FastEffects config.
                Float alphaOne = currentFlag ? 1.0f : 0.0f;
                result.endReplaceableGroup(false);
                boolean privFlag = ((Boolean) privState.getValue()).booleanValue();
                result.startReplaceableGroup(2073045083);
                Float alphaTwo = privFlag ? 1.0f : 0.0f;
                result.endReplaceableGroup(false);
                key.invalidate();
                result.startReplaceableGroup(-281714272);
                result.endReplaceableGroup(false);
                AnimatedValue anim2 = FloatAnimators.animate(key, alphaOne, alphaTwo, fastEffects, spec, result, 0x30000);
                float scaleVal = ((Number) anim1.state.getValue()).floatValue();
                float transX = ((Number) anim1.state.getValue()).floatValue();
                float alphaVal = ((Number) anim2.state.getValue()).floatValue();
                // The current animated values are read when this line runs, and the modified scope
                // they produce is returned to the caller.
                MeasureScope p12 = androidx.compose.ui.graphics.a_2.b(measureScope, scaleVal, transX, alphaVal, 0.0f, null, 131064);
                result.endReplaceableGroup(false);
                return p12;
            }
            case 11: {
                Action action = (Action) state;
                LayoutScope layoutScope = (LayoutScope) p1;
                Measurable measurable = (Measurable) p2;
                DensityConverter converter = (DensityConverter) p3;
                // The size is read from action on every measure pass, so a changed value takes
                // effect on the next layout.
                float rawSize = ((DpUtils) action.get()).value;
                long lastConstraints = converter.constraints;
                LayoutScope lScope = layoutScope;
                Measurable mRef = measurable;
                float dpVal = rawSize;
                long unpackedConstr = lastConstraints;
                // An unspecified (NaN) size contributes no width
                boolean condCheck = (!DpUtils.compare(dpVal, Float.NaN));
                int pixelDelta = condCheck ? lScope.toPx(dpVal) : 0;
                // Converts the dp size to pixels, then clamps it into the incoming constraints.
                // For example, 0 is raised to the minimum width.
                int fixedWidth = ConstraintsUtils.constrainWidth(pixelDelta, unpackedConstr);
                long measuringConstraints = DensityConverter.pack(converter.constraints, 0, 0, fixedWidth, 0, 11);
                Placeable placeable = mRef.measure(measuringConstraints);
                // Places the child at its measured size, and the layout takes the same size.
                return lScope.layout(placeable.width, placeable.height, dispatchers, new Placement(placeable, 10));
            }
            default: {
                ErrorReporter iResult = (ErrorReporter) state;
                // p1 must be a Throwable, and the other arguments are ignored.
                iResult.reportError((Throwable) p1);
                return unitValue;
            }
        }
    }
}
