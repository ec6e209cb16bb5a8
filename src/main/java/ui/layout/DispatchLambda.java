/*
 * Groups many unrelated two-argument callbacks into one class. The constructor fixes an integer
 * id, and apply switches on it, casts both arguments to the types that case expects and runs one
 * small action. The cases fall into a few groups: composer-driven cases that skip their group or
 * draw a text label or a vector icon; save cases that turn a state object into a list, a map or a
 * Bundle; fold steps over context elements; serializer lookups; and two centering computations.
 * Static icon caches are the only fields the class itself writes outside its arguments, and each
 * icon case fills its cache on first use.
 */
package ui.layout;

import android.os.Bundle;

import io.github.tommygeenexus.usbdonglecontrol.R;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import base.KeyValue;
import base.NoResult;
import bundles.BundleFactory;
import checks.Preconditions;
import collections.ByteArrays;
import collections.EntryDeque;
import collections.MapCopies;
import app.compat.CompatUtils;
import context.ContextElement;
import defaults.ModuleDefaults;
import functions.TwoArgFunction;
import gestures.Axis;
import icons.Coroutines;
import icons.ShortcutIcons;
import items.ItemRow;
import kinds.DefaultValueKind;
import app.kind.ValueKind;
import lazy.SaveableHolder;
import listscroll.ListState;
import maps.OpenHashMap;
import material.BarState;
import material.BarStateImpl;
import material.IconImage;
import material.TextLabel;
import nav.NavHostState;
import nav.NavTarget;
import nav.SavedEntryState;
import nav.StackEntry;
import navimpl.ControllerImpl;
import navimpl.EntryStateData;
import navimpl.EntryStateImpl;
import nodes.NodeState;
import paint.Colors;
import paint.SolidFill;
import reflection.ClassRef;
import resources.ResourceHelpers;
import runtime.IntState;
import app.settings.MeasureResult;
import saving.NestedRegistry;
import saving.SaveScope;
import saving.ValueRegistry;
import screens.Screens;
import serial.ArgumentProvider;
import serial.ValueSerializer;
import staggered.GridState;
import staggered.ScrollPosition;
import textfield.ScrollerPosition;
import threading.ThreadLocalElement;
import threading.ThreadState;
import units.Direction;
import app.util.AndroidUtils;
import vectors.HorizontalTo;
import vectors.IconBuilder;
import vectors.PathDefaults;
import vectors.PathSteps;
import vectors.VectorIcon;
import vectors.VerticalTo;
import widgets.ScrollHolder;

/** Two-argument lambdas of this module, selected by {@link #id}. */
public final class DispatchLambda implements TwoArgFunction {
    /**
     * Chooses which case of apply runs; an id without its own case takes the default branch, while
     * 0 runs the code after the switch.
     */
    public final int id;

    public DispatchLambda(int id) {
        this.id = id;
    }

    /**
     * No case checks its argument types, so a pair that does not match the id fails with
     * ClassCastException, and a null Integer argument fails when it is unboxed.
     */
    @Override
    public final Object apply(Object first, Object second) {
        switch (this.id) {
            // Default, 28 and 27 only let the composer skip its group when it does not need to
            // run, then return the shared no-result instance; they emit nothing.
            default: {
                MeasureResult composer = (MeasureResult) first;
                int changed = (Integer) second;
                // Bit 0 of changed is passed as is, and the second flag is false only when the low
                // two bits are exactly 2: changed = 2 passes 0 and false, and changed = 3 passes 1
                // and true.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipGroup();
                }
                return NoResult.INSTANCE;
            }
            case 28: {
                MeasureResult composer = (MeasureResult) first;
                int changed = (Integer) second;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipGroup();
                }
                return NoResult.INSTANCE;
            }
            case 27: {
                MeasureResult composer = (MeasureResult) first;
                int changed = (Integer) second;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipGroup();
                }
                return NoResult.INSTANCE;
            }
            case 26: {
                SaveScope scope = (SaveScope) first;
                BarStateImpl barState = (BarStateImpl) (BarState) second;
                // Saves three floats in the fixed order limit, height, content.
                return ByteArrays.asList(new Float[]{barState.limit.getFloat(), barState.height.getFloat(), barState.content.getFloat()});
            }
            case 25: {
                SaveScope scope = (SaveScope) first;
                ScrollHolder holder = (ScrollHolder) second;
                // Saves the holder's state value as it reads at this moment.
                return holder.state.read();
            }
            case 24: {
                ValueKind valueKind = (ValueKind) first;
                List list = (List) second;
                // Falls back to the default kind when none is given; the list argument is not
                // consulted.
                if (valueKind == null) {
                    return DefaultValueKind.INSTANCE;
                }
                return valueKind;
            }
            case 23: {
                MeasureResult composer = (MeasureResult) first;
                int changed = (Integer) second;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipGroup();
                    return NoResult.INSTANCE;
                }
                // Renders the app name as a text label, but only when the composer says this group
                // must run.
                TextLabel.draw(ResourceHelpers.stringResource(R.string.app_name, composer), null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                        composer, 0, 24960, 241662);
                return NoResult.INSTANCE;
            }
            case 22: {
                MeasureResult composer = (MeasureResult) first;
                int changed = (Integer) second;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipGroup();
                    return NoResult.INSTANCE;
                }
                // Renders the screen content with a null first argument.
                Screens.render(null, composer, 0);
                return NoResult.INSTANCE;
            }
            case 21: {
                // Saves the navigation controller state into a Bundle, or null when there is nothing to save.
                SaveScope scope = (SaveScope) first;
                NavHostState hostState = (NavHostState) second;
                ControllerImpl controller = hostState.impl;
                LinkedHashMap savedStates = controller.savedStates;
                EntryDeque backQueue = controller.backQueue;
                LinkedHashMap backStackIds = controller.backStackIds;
                ArrayList navigatorNames = new ArrayList();
                // navigatorState is always created, but it is attached to result only when there
                // are names.
                Bundle navigatorState = BundleFactory.bundleOf(new KeyValue[0]);
                // result stays null until a section has data, and each section below creates it on
                // demand.
                Bundle result = null;
                for (Map.Entry entry : (Set<Map.Entry>) MapCopies.copy(controller.navigatorProvider.navigators).entrySet()) {
                    NavTarget navigator = (NavTarget) entry.getValue();
                    entry.getKey();
                    navigator.getClass();
                }
                if (!navigatorNames.isEmpty()) {
                    result = BundleFactory.bundleOf(new KeyValue[0]);
                    CompatUtils.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames);
                    CompatUtils.putBundle(result, "android-support-nav:controller:navigatorState", navigatorState);
                }
                // The back queue is written as a list of per-entry bundles, in queue order.
                if (backQueue.isEmpty() ^ true) {
                    if (result == null) {
                        result = BundleFactory.bundleOf(new KeyValue[0]);
                    }
                    ArrayList backStack = new ArrayList();
                    for (StackEntry stackEntry : (Iterable<StackEntry>) backQueue) {
                        Preconditions.checkParameter(stackEntry, "entry");
                        int destinationId = stackEntry.destination.info.id;
                        String entryId = stackEntry.id;
                        EntryStateImpl entryState = stackEntry.state;
                        Bundle args = entryState.arguments();
                        Bundle savedState = BundleFactory.bundleOf(new KeyValue[0]);
                        // The entry's registry writes its saved values into savedState, which is
                        // stored next to the id, the destination id and the arguments.
                        entryState.registryController.save(savedState);
                        Bundle entryBundle = BundleFactory.bundleOf(new KeyValue[0]);
                        CompatUtils.putString(entryBundle, "nav-entry-state:id", entryId);
                        entryBundle.putInt("nav-entry-state:destination-id", destinationId);
                        // A missing argument bundle is replaced by an empty one, so the args key
                        // is present for every entry.
                        if (args == null) {
                            args = BundleFactory.bundleOf(new KeyValue[0]);
                        }
                        CompatUtils.putBundle(entryBundle, "nav-entry-state:args", args);
                        CompatUtils.putBundle(entryBundle, "nav-entry-state:saved-state", savedState);
                        backStack.add(entryBundle);
                    }
                    result.putParcelableArrayList("android-support-nav:controller:backStack", backStack);
                }
                if (backStackIds.isEmpty() ^ true) {
                    if (result == null) {
                        result = BundleFactory.bundleOf(new KeyValue[0]);
                    }
                    // Destination ids and stack ids are written as two parallel collections, where
                    // index i of one pairs with index i of the other; for {5 -> "a", 7 -> null}
                    // this gives [5, 7] and ["a", ""].
                    int[] destinationIds = new int[backStackIds.size()];
                    ArrayList<String> stackIds = new ArrayList<String>();
                    int index = 0;
                    // LinkedHashMap iteration follows insertion order, so the ids are written in
                    // the order they were added.
                    for (Map.Entry entry : (Set<Map.Entry>) backStackIds.entrySet()) {
                        int destinationId = ((Number) entry.getKey()).intValue();
                        String stackId = (String) entry.getValue();
                        // next is computed before the store, so each entry takes the current index
                        // and the counter ends at the map size.
                        int next = index + 1;
                        destinationIds[index] = destinationId;
                        if (stackId == null) {
                            stackId = "";
                        }
                        stackIds.add(stackId);
                        index = next;
                    }
                    result.putIntArray("android-support-nav:controller:backStackDestIds", destinationIds);
                    CompatUtils.putStringList(result, "android-support-nav:controller:backStackIds", stackIds);
                }
                if (savedStates.isEmpty() ^ true) {
                    if (result == null) {
                        result = BundleFactory.bundleOf(new KeyValue[0]);
                    }
                    // Each saved-state key gets its own list, stored under the backStackStates
                    // prefix plus the key, and the key list records which such entries exist.
                    ArrayList<String> stateKeys = new ArrayList<String>();
                    for (Map.Entry entry : (Set<Map.Entry>) savedStates.entrySet()) {
                        String key = (String) entry.getKey();
                        AbstractList states = (EntryDeque) entry.getValue();
                        stateKeys.add(key);
                        ArrayList stateBundles = new ArrayList();
                        for (SavedEntryState savedEntry : (AbstractList<SavedEntryState>) states) {
                            // Saved entries already hold their data, so unlike the live back queue
                            // no registry save is run here.
                            EntryStateData data = savedEntry.data;
                            data.getClass();
                            Bundle entryBundle = BundleFactory.bundleOf(new KeyValue[0]);
                            CompatUtils.putString(entryBundle, "nav-entry-state:id", (String) data.id);
                            entryBundle.putInt("nav-entry-state:destination-id", data.destinationId);
                            Bundle args = (Bundle) data.args;
                            if (args == null) {
                                args = BundleFactory.bundleOf(new KeyValue[0]);
                            }
                            CompatUtils.putBundle(entryBundle, "nav-entry-state:args", args);
                            CompatUtils.putBundle(entryBundle, "nav-entry-state:saved-state", (Bundle) data.savedState);
                            stateBundles.add(entryBundle);
                        }
                        // The key is appended to the fixed prefix; a key "home" is stored under
                        // the prefix followed by "home".
                        result.putParcelableArrayList("android-support-nav:controller:backStackStates:" + key, stateBundles);
                    }
                    CompatUtils.putStringList(result, "android-support-nav:controller:backStackStates", stateKeys);
                }
                // Written only when set; a false flag adds nothing to the bundle.
                if (hostState.deepLinkHandled) {
                    if (result == null) {
                        result = BundleFactory.bundleOf(new KeyValue[0]);
                    }
                    result.putBoolean("android-support-nav:controller:deepLinkHandled", hostState.deepLinkHandled);
                }
                return result;
            }
            case 20: {
                MeasureResult composer = (MeasureResult) first;
                int changed = (Integer) second;
                int changedLow = changed & 1;
                boolean required = (changed & 3) != 2;
                if (!composer.shouldExecute(changedLow, required)) {
                    composer.skipGroup();
                    return NoResult.INSTANCE;
                }
                // The arrow icon is built once and kept in a static field, so later calls reuse it
                // without rebuilding the path.
                VectorIcon icon = ResourceHelpers.arrowBackIcon;
                if (icon == null) {
                    IconBuilder builder = new IconBuilder("AutoMirrored.Outlined.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                            true, 96);
                    int fillType = PathDefaults.fillType;
                    SolidFill fill = new SolidFill(Colors.defaultColor);
                    PathSteps path = new PathSteps(0);
                    // The outline starts at (20, 11) and runs left to x 7.83, up to (13.42, 5.41),
                    // to (12, 4), to the tip at (4, 12), down to (12, 20), to (13.41, 18.59), to
                    // (7.83, 13), right to x 20 and up 2 back to the start before closing.
                    path.moveTo(20.0F, 11.0F);
                    HorizontalTo horizontalTo = new HorizontalTo(7.83F);
                    ArrayList steps = path.steps;
                    steps.add(horizontalTo);
                    path.lineBy(5.59F, -5.59F);
                    path.lineTo(12.0F, 4.0F);
                    path.lineBy(-8.0F, 8.0F);
                    path.lineBy(8.0F, 8.0F);
                    path.lineBy(1.41F, -1.41F);
                    path.lineTo(7.83F, 13.0F);
                    steps.add(new HorizontalTo(20.0F));
                    path.verticalBy(-2.0F);
                    path.close();
                    IconBuilder.addPath(builder, steps, 0, fill);
                    icon = builder.build();
                    ResourceHelpers.arrowBackIcon = icon;
                }
                // Draws the icon with the navigate_back string as its description.
                IconImage.draw(icon, ResourceHelpers.stringResource(R.string.navigate_back, composer), null, 0L, composer, 0, 12);
                return NoResult.INSTANCE;
            }
            case 19: {
                MeasureResult composer = (MeasureResult) first;
                int changed = (Integer) second;
                int changedLow = changed & 1;
                boolean required = (changed & 3) != 2;
                if (!composer.shouldExecute(changedLow, required)) {
                    composer.skipGroup();
                    return NoResult.INSTANCE;
                }
                // Shows the settings string as a label.
                TextLabel.draw(ResourceHelpers.stringResource(R.string.settings, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142);
                return NoResult.INSTANCE;
            }
            case 18: {
                SaveScope scope = (SaveScope) first;
                // Returns the value unchanged as its own saved form.
                return second;
            }
            case 17: {
                SaveScope scope = (SaveScope) first;
                NestedRegistry registry = (NestedRegistry) second;
                // Writes into the registry's own savedValues map, so the map returned below is
                // that same object and not a copy.
                Map values = registry.savedValues;
                OpenHashMap holders = registry.holders;
                Object[] keys = holders.keys;
                Object[] entries = holders.values;
                long[] metadata = holders.metadata;
                // Each long in metadata covers eight slots; a metadata length below 2 makes
                // lastGroup negative, and the scan is skipped.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        // Reads one group's control word; its low byte belongs to slot 0 of the
                        // group.
                        long word = metadata[group];
                        // Skips groups of eight slots that hold no entry.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Groups before the last scan all 8 slots and the last group scans 7.
                            // For group < lastGroup, ~(group - lastGroup) has a clear sign bit,
                            // giving 8 - 0; at group == lastGroup, ~0 is -1, and >>> 31 gives 1,
                            // so 8 - 1 = 7.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A control byte below 0x80 marks an occupied slot.
                                if ((0xffL & word) < 128L) {
                                    // A slot's position in keys and values is its group number
                                    // times 8 plus its slot within the group.
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    // Each child registry is asked for its values; an empty result
                                    // removes the key, so no earlier entry for it stays behind.
                                    Map saved = ((ValueRegistry) entries[index]).collect();
                                    if (saved.isEmpty()) {
                                        values.remove(key);
                                    } else {
                                        values.put(key, saved);
                                    }
                                }
                                // Shifts the next slot's control byte into the low 8 bits.
                                word >>= 8;
                            }
                            // Only the last group scans fewer than 8 slots, so the scan ends here
                            // once that group is done.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        // Reached when a group had no entries and was skipped, including the last
                        // one.
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // An empty map becomes null, so nothing is saved when no child had values.
                if (!values.isEmpty()) return values;
                return null;
            }
            case 16: {
                ClassRef clazz = (ClassRef) first;
                List list = (List) second;
                Preconditions.checkParameter(clazz, "clazz");
                Preconditions.checkParameter(list, "types");
                // Serializers for the type arguments are resolved first, and resolve then picks
                // one for clazz using them.
                ArrayList serializers = AndroidUtils.resolveAll(ModuleDefaults.module, list, true);
                Preconditions.checkNotNull(serializers);
                ValueSerializer serializer = AndroidUtils.resolve(clazz, serializers, new ArgumentProvider(1, list));
                // A found serializer is wrapped by ItemRow.nullable; when none is found the result
                // is null.
                if (serializer != null) return ItemRow.nullable(serializer);
                return null;
            }
            case 15: {
                ClassRef clazz = (ClassRef) first;
                List list = (List) second;
                Preconditions.checkParameter(clazz, "clazz");
                Preconditions.checkParameter(list, "types");
                ArrayList serializers = AndroidUtils.resolveAll(ModuleDefaults.module, list, true);
                Preconditions.checkNotNull(serializers);
                // Same lookup as case 16, but it passes 0 to ArgumentProvider and returns the
                // result unwrapped, possibly null.
                return AndroidUtils.resolve(clazz, serializers, new ArgumentProvider(0, list));
            }
            case 14: {
                SaveScope scope = (SaveScope) first;
                ScrollerPosition position = (ScrollerPosition) second;
                // Saves the scroll offset and a flag that is true only for vertical orientation.
                return ByteArrays.asList(new Object[]{position.offset.read(), (Axis) position.orientation.getValue() == Axis.Vertical});
            }
            case 13: {
                MeasureResult composer = (MeasureResult) first;
                int changed = (Integer) second;
                // Same check as the other composer cases, written with XOR: (x == 2) ^ true equals
                // x != 2.
                if (!composer.shouldExecute(changed & 1, (changed & 3) == 2 ^ true)) {
                    composer.skipGroup();
                    return NoResult.INSTANCE;
                }
                // Draws the refresh icon with its label string.
                IconImage.draw(Coroutines.refresh(), ResourceHelpers.stringResource(R.string.refresh, composer), null, 0L, composer, 0, 12);
                return NoResult.INSTANCE;
            }
            case 12: {
                MeasureResult composer = (MeasureResult) first;
                int changed = (Integer) second;
                if (!composer.shouldExecute(changed & 1, (changed & 3) == 2 ^ true)) {
                    composer.skipGroup();
                    return NoResult.INSTANCE;
                }
                // Built once and cached in MapCopies.shortcutAddIcon; it has five closed subpaths:
                // the four of case 11 plus a cross.
                VectorIcon icon = MapCopies.shortcutAddIcon;
                if (icon == null) {
                    IconBuilder builder = new IconBuilder("Outlined.SwitchAccessShortcutAdd", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                            0, false, 96);
                    int fillType = PathDefaults.fillType;
                    SolidFill fill = new SolidFill(Colors.defaultColor);
                    PathSteps path = new PathSteps(0);
                    path.moveTo(7.06F, 8.94F);
                    path.lineTo(5.0F, 8.0F);
                    path.lineBy(2.06F, -0.94F);
                    path.lineTo(8.0F, 5.0F);
                    path.lineBy(0.94F, 2.06F);
                    path.lineTo(11.0F, 8.0F);
                    path.lineTo(8.94F, 8.94F);
                    path.lineTo(8.0F, 11.0F);
                    path.lineTo(7.06F, 8.94F);
                    path.close();
                    path.moveTo(8.0F, 21.0F);
                    path.lineBy(0.94F, -2.06F);
                    path.lineTo(11.0F, 18.0F);
                    path.lineBy(-2.06F, -0.94F);
                    path.lineTo(8.0F, 15.0F);
                    path.lineBy(-0.94F, 2.06F);
                    path.lineTo(5.0F, 18.0F);
                    path.lineBy(2.06F, 0.94F);
                    path.lineTo(8.0F, 21.0F);
                    path.close();
                    path.moveTo(4.37F, 12.37F);
                    path.lineTo(3.0F, 13.0F);
                    path.lineBy(1.37F, 0.63F);
                    path.lineTo(5.0F, 15.0F);
                    path.lineBy(0.63F, -1.37F);
                    path.lineTo(7.0F, 13.0F);
                    path.lineBy(-1.37F, -0.63F);
                    path.lineTo(5.0F, 11.0F);
                    path.lineTo(4.37F, 12.37F);
                    path.close();
                    path.moveTo(12.0F, 12.0F);
                    path.curveBy(0.0F, -3.09F, 1.38F, -5.94F, 3.44F, -8.0F);
                    path.lineTo(12.0F, 4.0F);
                    VerticalTo verticalTo = new VerticalTo(2.0F);
                    ArrayList steps = path.steps;
                    steps.add(verticalTo);
                    path.horizontalBy(7.0F);
                    path.verticalBy(7.0F);
                    path.horizontalBy(-2.0F);
                    path.lineBy(0.0F, -3.72F);
                    path.curveBy(-1.8F, 1.74F, -3.0F, 4.2F, -3.0F, 6.72F);
                    path.curveBy(0.0F, 3.32F, 2.1F, 6.36F, 5.0F, 7.82F);
                    path.lineTo(19.0F, 22.0F);
                    path.curveTo(14.91F, 20.41F, 12.0F, 16.35F, 12.0F, 12.0F);
                    path.close();
                    // The last subpath traces a plus shape from (24, 14) in alternating horizontal
                    // and vertical steps of 2, covering x 18 to 24 and y 12 to 18.
                    path.moveTo(24.0F, 14.0F);
                    path.horizontalBy(-2.0F);
                    path.verticalBy(-2.0F);
                    path.horizontalBy(-2.0F);
                    path.verticalBy(2.0F);
                    path.horizontalBy(-2.0F);
                    path.verticalBy(2.0F);
                    path.horizontalBy(2.0F);
                    path.verticalBy(2.0F);
                    path.horizontalBy(2.0F);
                    path.verticalBy(-2.0F);
                    path.horizontalBy(2.0F);
                    steps.add(new VerticalTo(14.0F));
                    path.close();
                    IconBuilder.addPath(builder, steps, 0, fill);
                    icon = builder.build();
                    MapCopies.shortcutAddIcon = icon;
                }
                // Labelled with the shortcut_add string.
                IconImage.draw(icon, ResourceHelpers.stringResource(R.string.shortcut_add, composer), null, 0L, composer, 0, 12);
                return NoResult.INSTANCE;
            }
            case 11: {
                MeasureResult composer = (MeasureResult) first;
                int changed = (Integer) second;
                if (!composer.shouldExecute(changed & 1, (changed & 3) == 2 ^ true)) {
                    composer.skipGroup();
                    return NoResult.INSTANCE;
                }
                // Builds the same four subpaths as the first part of case 12, cached in a static
                // field of its own.
                VectorIcon icon = ShortcutIcons.switchAccessShortcut;
                if (icon == null) {
                    IconBuilder builder = new IconBuilder("Outlined.SwitchAccessShortcut", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                            false, 96);
                    int fillType = PathDefaults.fillType;
                    SolidFill fill = new SolidFill(Colors.defaultColor);
                    PathSteps path = new PathSteps(0);
                    path.moveTo(7.06F, 8.94F);
                    path.lineTo(5.0F, 8.0F);
                    path.lineBy(2.06F, -0.94F);
                    path.lineTo(8.0F, 5.0F);
                    path.lineBy(0.94F, 2.06F);
                    path.lineTo(11.0F, 8.0F);
                    path.lineTo(8.94F, 8.94F);
                    path.lineTo(8.0F, 11.0F);
                    path.lineTo(7.06F, 8.94F);
                    path.close();
                    path.moveTo(8.0F, 21.0F);
                    path.lineBy(0.94F, -2.06F);
                    path.lineTo(11.0F, 18.0F);
                    path.lineBy(-2.06F, -0.94F);
                    path.lineTo(8.0F, 15.0F);
                    path.lineBy(-0.94F, 2.06F);
                    path.lineTo(5.0F, 18.0F);
                    path.lineBy(2.06F, 0.94F);
                    path.lineTo(8.0F, 21.0F);
                    path.close();
                    path.moveTo(4.37F, 12.37F);
                    path.lineTo(3.0F, 13.0F);
                    path.lineBy(1.37F, 0.63F);
                    path.lineTo(5.0F, 15.0F);
                    path.lineBy(0.63F, -1.37F);
                    path.lineTo(7.0F, 13.0F);
                    path.lineBy(-1.37F, -0.63F);
                    path.lineTo(5.0F, 11.0F);
                    path.lineTo(4.37F, 12.37F);
                    path.close();
                    path.moveTo(12.0F, 12.0F);
                    path.curveBy(0.0F, -3.09F, 1.38F, -5.94F, 3.44F, -8.0F);
                    path.lineTo(12.0F, 4.0F);
                    VerticalTo verticalTo = new VerticalTo(2.0F);
                    ArrayList steps = path.steps;
                    steps.add(verticalTo);
                    path.horizontalBy(7.0F);
                    path.verticalBy(7.0F);
                    path.horizontalBy(-2.0F);
                    path.lineBy(0.0F, -3.72F);
                    path.curveBy(-1.8F, 1.74F, -3.0F, 4.2F, -3.0F, 6.72F);
                    path.curveBy(0.0F, 3.32F, 2.1F, 6.36F, 5.0F, 7.82F);
                    path.lineTo(19.0F, 22.0F);
                    path.curveTo(14.91F, 20.41F, 12.0F, 16.35F, 12.0F, 12.0F);
                    path.close();
                    IconBuilder.addPath(builder, steps, 0, fill);
                    icon = builder.build();
                    ShortcutIcons.switchAccessShortcut = icon;
                }
                // Labelled with the shortcut_delete string, while case 12 uses shortcut_add.
                IconImage.draw(icon, ResourceHelpers.stringResource(R.string.shortcut_delete, composer), null, 0L, composer, 0, 12);
                return NoResult.INSTANCE;
            }
            case 10: {
                MeasureResult composer = (MeasureResult) first;
                int changed = (Integer) second;
                if (!composer.shouldExecute(changed & 1, (changed & 3) == 2 ^ true)) {
                    composer.skipGroup();
                    return NoResult.INSTANCE;
                }
                // Shows the profile_name string as a label.
                TextLabel.draw(ResourceHelpers.stringResource(R.string.profile_name, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142);
                return NoResult.INSTANCE;
            }
            case 9: {
                SaveScope scope = (SaveScope) first;
                GridState gridState = (GridState) second;
                ScrollPosition position = gridState.position;
                // Saves the grid's two int arrays, indices first and offsets second, as one list.
                return ResourceHelpers.listOfArrays(new int[][]{(int[]) position.indices, (int[]) position.offsets});
            }
            case 8: {
                ThreadState state = (ThreadState) first;
                ContextElement element = (ContextElement) second;
                // Only thread-local elements are recorded; other elements leave state unchanged.
                if (element instanceof ThreadLocalElement) {
                    ThreadLocalElement threadElement = (ThreadLocalElement) element;
                    // Each updateContext result is stored at the same index as its element, so
                    // values[i] pairs with elements[i]; the arrays need room for every
                    // thread-local element folded in, or the store throws
                    // ArrayIndexOutOfBoundsException.
                    Object value = threadElement.updateContext(state.context);
                    int index = state.index;
                    state.values[index] = value;
                    state.index = index + 1;
                    state.elements[index] = threadElement;
                }
                return state;
            }
            case 7: {
                ThreadLocalElement found = (ThreadLocalElement) first;
                ContextElement element = (ContextElement) second;
                // Keeps the first thread-local element found; once found is non-null, later
                // elements are ignored, so a fold yields the first one or null.
                if (found != null) return found;
                if (element instanceof ThreadLocalElement) return element;
                return null;
            }
            case 6: {
                ContextElement element = (ContextElement) second;
                // A non-thread-local element passes the accumulator through untouched.
                if (!(element instanceof ThreadLocalElement)) return first;
                Integer previous = first instanceof Integer ? (Integer) first : null;
                // A non-Integer accumulator counts as 1, a zero accumulator is replaced by the
                // element itself, and any other count is incremented: 0 gives the element, 2 gives
                // 3, and an earlier element gives 2.
                int count = previous != null ? previous : 1;
                if (count == 0) return element;
                return count + 1;
            }
            case 5: {
                SaveScope scope = (SaveScope) first;
                Map map = ((SaveableHolder) second).collect();
                // A non-empty map is returned, and an empty one becomes null.
                if (map.isEmpty() ^ true) return map;
                return null;
            }
            case 4: {
                Integer count = (Integer) first;
                ContextElement element = (ContextElement) second;
                // Ignores the element and adds one, so a fold counts its elements.
                return count + 1;
            }
            case 3: {
                NodeState node = (NodeState) first;
                NoResult unit = (NoResult) second;
                // Marks the node; the second argument is unused.
                node.flagged = true;
                return NoResult.INSTANCE;
            }
            case 2: {
                SaveScope scope = (SaveScope) first;
                ListState listState = (ListState) second;
                // Saves the list position as index then offset.
                return ByteArrays.asList(new Integer[]{((IntState) listState.position.index).getInt(), ((IntState) listState.position.offset).getInt()});
            }
            case 1: {
                int size = (Integer) first;
                Direction direction = (Direction) second;
                Direction leftToRight = Direction.Ltr;
                float zero = 0.0f;
                // Both branches give a zero bias, since the non-Ltr branch is -1 times 0, so the
                // result is half the size rounded: 10 gives 5, and 5 gives round(2.5) = 3.
                float bias = direction == leftToRight ? 0.0f : -1.0f * zero;
                return Math.round((float) (size + 0) / 2.0f * (1.0f + bias));
            }
            // Case 0 has no body and leaves the switch to run the code below, while every other
            // case returns inside the switch.
            case 0: 
        }
        int size = (Integer) first;
        Direction direction = (Direction) second;
        // Bias is -1 for left-to-right and 1 otherwise (-1 times -1), so the result is 0 for Ltr
        // and the full size otherwise: size 10 gives 0 or 10.
        float bias = direction != Direction.Ltr ? -1.0f * (float) -1 : -1.0f;
        return Math.round((float) size / 2.0f * (1.0f + bias));
    }
}
