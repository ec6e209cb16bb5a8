/*
 * Each LambdaWrapper runs one fixed two-argument behaviour, chosen by the kind given at
 * construction, on its captured object and the two call arguments. Some branches emit UI: each
 * takes a composer and change flags, then either builds its nodes and content or skips its group.
 * Three branches react to notifications carrying a set of changed objects: they feed a
 * recomposition scheduler, a send port or a change observer. The remaining branches do alignment,
 * flow context checks, multi-string text search, volume changes, scroll launching and rectangle
 * matching. The wrapper holds no mutable state of its own; only the captured object is shared
 * between calls.
 */
package ui.layout;

import android.graphics.RectF;

import animation.AnimatedPart;

import async.JobKeyHolder;
import async.JobSupportImpl;
import async.Launcher;
import async.ParentLink;
import async.ResumableTask;
import async.TaskJob;

import channels.BufferedPort;
import channels.SendPort;

import checks.Checks;

import collection.FlatHashSet;
import collection.HashSets;

import context.ContextElement;
import context.ContextKey;

import core.ValuePair;
import core.VoidResult;

import usb.dongle.UsbDongle;

import dongles.SupportedDongle;

import effects.FocusRequestEffect;

import errors.InvalidStateError;

import extensions.EntryContent;
import extensions.ServiceVolume;

import flows.CheckedCollector;

import fn.Lambda1;
import fn.Lambda2;

import focus.FocusHandle;

import geometry.Bounds;
import geometry.PackedPoint;

import graphics.RectConversions;

import hosting.DialogContent;
import hosting.NodeHelpers;

import input.EditorValue;

import io.github.tommygeenexus.usbdonglecontrol.R;
import io.github.tommygeenexus.usbdonglecontrol.volume.ui.UsbService;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import lists.CollectionOps;
import lists.ListBuilders;

import localized.MaterialStrings;

import material.ActionContent;
import material.ColorPalette;
import material.DialogSizes;
import material.ItemContent;
import material.PaletteLocal;
import material.TextInput;
import material.TextLabel;
import material.TypeScale;
import material.TypeScaleLocal;

import measure.LayoutPolicy;

import menu.MenuItem;

import navigation.NavEntry;

import node.KeyHashSetter;
import node.NodeConstructor;
import node.UiNode;
import node.UiNodeOps;

import profile.DongleProfiles;

import ranges.Progression;

import resources.ResourceHelpers;

import runtime.ComposeContext;
import runtime.EmptyMarker;
import runtime.LocalMap;
import runtime.MutableValue;
import runtime.NodeLifecycleCallback;
import runtime.RecomposeScope;
import runtime.RecompositionScheduler;
import runtime.RememberHolder;
import runtime.RuntimeErrors;
import runtime.SchedulerState;
import runtime.SlotMarkers;
import runtime.Updaters;

import scoped.ScopedTask;

import screens.DongleScreens;
import screens.ProfileNameUpdater;

import scroll.ScrollTask;
import scroll.ScrollableNode;

import selection.SelectionHost;

import semantics.SemanticsModifiers;

import shapes.RectMatcher;

import snapshots.StateChangeObserver;
import snapshots.StateSnapshot;
import snapshots.TrackedState;

import textsearch.StringSearch;

import textui.DragObserver;
import textui.SelectionUi;

import tracking.ContentLambda;
import tracking.RememberDispatcher;

import typography.TextAppearance;

import uicore.Alignments;
import uicore.AreaAlignment;
import uicore.EmptyModifier;
import uicore.ModifierMaterializer;
import uicore.UiModifier;
import uicore.VerticalAlignment;

import unit.Direction;
import unit.PackedOffset;
import unit.PackedSize;

import widgets.TitleSemantics;

import wrappers.SetWrapper;

/**
 * Which branch runs depends only on kind; each branch casts captured and both arguments to its own
 * types, so a caller passing different types gets a ClassCastException.
 */
public final class LambdaWrapper implements Lambda2 {
	/**
	 * The single object each branch works on; its expected type differs per kind and is only
	 * checked by the cast inside that branch.
	 */
	public final Object captured;
	/**
	 * Selects the branch in invoke: 0 to 19 have their own cases, and any other value falls to the
	 * rectangle-matching default.
	 */
	public final int kind;

	/**
	 * The leading int is not stored; apart from it this matches the two-argument constructor.
	 */
	public LambdaWrapper(int ignored, int kind, Object captured) {
		this.kind = kind;
		this.captured = captured;
	}

	@Override
	public final Object invoke(Object o, Object o2) {
		Object result = null;
		switch (this.kind) {
			case 0:
				VerticalAlignment verticalAlignment = (VerticalAlignment) this.captured;
				PackedSize alignedSize = (PackedSize) o;
				Direction alignedDirection = (Direction) o2;
				long originX = (long) 0;
				// The x part of the offset, 0, goes in the high 32 bits and the aligned value in
				// the low 32 bits. The aligned int is masked so a negative result cannot
				// sign-extend into the high word: -3 becomes 0x00000000FFFFFFFD and x stays 0.
				return new PackedOffset(originX << 32 | (verticalAlignment.align(0, (int) (alignedSize.packed & 4294967295L)) & 4294967295L));
			case 1:
				AreaAlignment areaAlignment = (AreaAlignment) this.captured;
				PackedSize areaSize = (PackedSize) o;
				Direction areaDirection = (Direction) o2;
				// The alignment is computed for a zero source size inside the packed area size,
				// using the layout direction from o2.
				return new PackedOffset(areaAlignment.align(0L, areaSize.packed, areaDirection));
			case 2:
				RememberDispatcher dispatcher = (RememberDispatcher) this.captured;
				((Integer) o).intValue();
				// The three instanceof checks are independent, so an object that is both a
				// callback and a holder is handled by both blocks.
				if (o2 instanceof NodeLifecycleCallback) {
					NodeLifecycleCallback callback = (NodeLifecycleCallback) o2;
					FlatHashSet releasing = dispatcher.releasing;
					// The releasing set is created lazily, on the first callback that arrives
					// while it is null.
					if (releasing == null) {
						FlatHashSet emptySet = HashSets.empty;
						releasing = new FlatHashSet();
						dispatcher.releasing = releasing;
					}
					releasing.append(callback);
					// The callback goes into both the releasing set and the releasedNodes list.
					dispatcher.releasedNodes.add(callback);
				}
				if (o2 instanceof RememberHolder) {
					dispatcher.forget((RememberHolder) o2);
				}
				if (o2 instanceof RecomposeScope) {
					((RecomposeScope) o2).release();
				}
				return VoidResult.instance;
			case 3:
				RecompositionScheduler scheduler = (RecompositionScheduler) this.captured;
				StateSnapshot snapshot = (StateSnapshot) o2;
				Object continuation = null;
				// Reading the state, filling pendingInvalidations and taking the continuation all
				// happen under scheduler.lock, so they are seen together.
				synchronized (scheduler.lock) {
					SchedulerState state = (SchedulerState) scheduler.state.getValue();
					// Changes are recorded only when the state's ordinal is at least Idle; below
					// that, nothing is stored and nothing is resumed.
					if (state.compareTo(SchedulerState.Idle) >= 0) {
						FlatHashSet invalidations = scheduler.pendingInvalidations;
						if (o instanceof SetWrapper) {
							FlatHashSet changed = ((SetWrapper) o).backing;
							Object[] elements = changed.elements;
							long[] metadata = changed.metadata;
							// When metadata has fewer than two words, lastGroup is negative and no
							// slot is visited.
							int lastGroup = metadata.length - 2;
							if (lastGroup >= 0) {
								// Walk the metadata groups and visit every occupied slot
								int group = 0;
								while (true) {
									long word = metadata[group];
									// This mask test on the whole word decides whether the group's
									// slots are scanned at all.
									if (((~word) << 7 & word & (-9187201950435737472L)) != -9187201950435737472L) {
										// Gives 8 slots for every group before the last and 7 for
										// the last. For group 0 with lastGroup 2, ~(-2) is 1 and 1
										// >>> 31 is 0, so 8 slots; for group 2, ~0 is -1 and -1
										// >>> 31 is 1, so 7 slots.
										int slots = 8 - ((~(group - lastGroup)) >>> 31);
										for (int slot = 0; slot < slots; slot++) {
											// A low byte below 128 marks an occupied slot here;
											// the shift after each slot brings the next slot's
											// byte into the low position.
											if ((word & 255) < 128) {
												// Slot s of group g is element 8g + s.
												Object element = elements[(group << 3) + slot];
												// Plain objects always count; tracked states count
												// only when wasReadBy(1) is true.
												if ((!(element instanceof TrackedState)) || ((TrackedState) element).wasReadBy(1)) {
													invalidations.add(element);
												}
											}
											word >>= 8;
										}
										if (slots != 8) {
											break;
										}
									}
									if (group == lastGroup) {
										break;
									}
									group++;
								}
							}
						} else {
							for (Object element : (Iterable) o) {
								if (!(element instanceof TrackedState) || ((TrackedState) element).wasReadBy(1)) {
									invalidations.add(element);
								}
							}
						}
						// The continuation is taken inside the lock only when changes were
						// recorded.
						continuation = scheduler.pendingContinuation();
					}
				}
				// The continuation is resumed after the lock is released, so the resumed work
				// never runs while holding scheduler.lock.
				if (continuation != null) {
					((ResumableTask) continuation).resume(VoidResult.instance);
				}
				return VoidResult.instance;
			case 4:
				// Unlike kind 3, this branch forwards the whole change set rather than single
				// elements.
				SendPort port = (BufferedPort) this.captured;
				StateSnapshot portSnapshot = (StateSnapshot) o2;
				if (o instanceof SetWrapper) {
					FlatHashSet changed = ((SetWrapper) o).backing;
					Object[] elements = changed.elements;
					long[] metadata = changed.metadata;
					int lastGroup = metadata.length - 2;
					if (lastGroup >= 0) {
						// Walk the metadata groups and visit every occupied slot
						int group = 0;
						while (true) {
							long word = metadata[group];
							if (((~word) << 7 & word & (-9187201950435737472L)) != -9187201950435737472L) {
								int slots = 8 - ((~(group - lastGroup)) >>> 31);
								for (int slot = 0; slot < slots; slot++) {
									if ((word & 255) < 128) {
										Object element = elements[(group << 3) + slot];
										if ((!(element instanceof TrackedState)) || ((TrackedState) element).wasReadBy(4)) {
											// The first qualifying element sends the entire set o
											// and ends the call, so a set is offered at most once
											// per notification.
											port.offer(o);
											return VoidResult.instance;
										}
									}
									word >>= 8;
								}
								if (slots != 8) {
									break;
								}
							}
							if (group == lastGroup) {
								break;
							}
							group++;
						}
					}
				} else {
					Iterable iterable = (Iterable) o;
					// An empty Collection is skipped without creating an iterator; any other
					// Iterable is scanned until it finds one element that qualifies under
					// wasReadBy(4).
					if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
						Iterator it = iterable.iterator();
						while (it.hasNext()) {
							Object next = it.next();
							if (!(next instanceof TrackedState) || ((TrackedState) next).wasReadBy(4)) {
								port.offer(o);
								break;
							}
						}
					}
				}
				return VoidResult.instance;
			case 5:
				CheckedCollector collector = (CheckedCollector) this.captured;
				// A running count: it goes up by one for each context element that agrees with the
				// collector's context.
				int count = (Integer) o;
				ContextElement contextElement = (ContextElement) o2;
				ContextKey elementKey = contextElement.getKey();
				ContextElement collectElement = collector.collectContext.lookup(elementKey);
				// For the job element, agreement means the emitting job descends from the
				// collecting job, not merely that the two are equal.
				if (elementKey == JobKeyHolder.key) {
					TaskJob collectJob = (TaskJob) collectElement;
					TaskJob emissionJob = (TaskJob) contextElement;
					Object emissionParent = null;
					// Climb through scoped jobs until the collecting job or a foreign job is reached
					while (emissionJob != null) {
						if (emissionJob == collectJob || !(emissionJob instanceof ScopedTask)) {
							emissionParent = emissionJob;
							break;
						}
						ScopedTask scopedTask = (ScopedTask) emissionJob;
						ParentLink parentLink = (ParentLink) JobSupportImpl.parentHandle.get(scopedTask);
						if (parentLink != null) {
							emissionJob = parentLink.getParent();
							continue;
						}
						emissionJob = null;
					}
					// This also throws when the climb stops at a job that is not a ScopedTask and
					// is not the collecting job. When both jobs are null, the check passes.
					if (emissionParent != collectJob) {
						throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
								+ emissionParent + ", expected child of " + collectJob
								+ ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
								.toString());
					}
					// A null collecting job passes the check but does not add to the count.
					if (collectJob != null) {
						count++;
					}
				} else if (contextElement != collectElement) {
					// A mismatch drops the count to Integer.MIN_VALUE, and later increments keep
					// it far below zero.
					count = Integer.MIN_VALUE;
				} else {
					count++;
				}
				return count;
			case 6:
				UsbDongle dongle = (UsbDongle) this.captured;
				ComposeContext screenComposer = (ComposeContext) o;
				int screenFlags = (Integer) o2;
				// The flags decide what shouldExecute receives: flags 2 give 0 and false, since (2
				// & 3) == 2, and flags 3 give 1 and true. When it returns false the group is
				// skipped instead of emitted.
				if (screenComposer.shouldExecute(screenFlags & 1, (screenFlags & 3) != 2)) {
					WeakHashMap insetsCache = InsetsHolder.cache;
					// The dongle screen gets the current spacing insets and the profile context
					// derived from the captured dongle.
					DongleScreens.dongleScreen(Spacing.current(screenComposer).insets, DongleProfiles.contextOf(dongle), null, screenComposer, 0);
				} else {
					screenComposer.skipToGroupEnd();
				}
				return VoidResult.instance;
			case 7:
				MenuItem menuItem = (MenuItem) this.captured;
				ComposeContext labelComposer = (ComposeContext) o;
				int labelFlags = (Integer) o2;
				if (labelComposer.shouldExecute(labelFlags & 1, (labelFlags & 3) != 2)) {
					// The label text is resolved from the menu item's string resource through the
					// composer.
					TextLabel.show(ResourceHelpers.string(menuItem.titleRes, labelComposer), null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0, null, labelComposer, 0, 24960, 241662);
				} else {
					labelComposer.skipToGroupEnd();
				}
				return VoidResult.instance;
			case 8:
				MutableValue profileName = (MutableValue) this.captured;
				ComposeContext exportComposer = (ComposeContext) o;
				int exportFlags = (Integer) o2;
				if (exportComposer.shouldExecute(exportFlags & 1, (exportFlags & 3) != 2)) {
					EmptyModifier modifier = EmptyModifier.instance;
					ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, exportComposer, 0);
					// The compound key hash is folded to an int, then stored on the node or
					// compared with its stored value.
					int keyHash = Long.hashCode(exportComposer.compoundKeyHash);
					LocalMap locals = exportComposer.currentLocals();
					UiModifier materialized = ModifierMaterializer.materialize(exportComposer, modifier);
					UiNode.companion.getClass();
					NodeConstructor constructor = UiNodeOps.constructor;
					// Node setup order: start a reusable node, then create it when inserting or
					// reuse the existing one, and only then apply the setters to it.
					exportComposer.startReusableNode();
					if (exportComposer.inserting) {
						exportComposer.createNode(constructor);
					} else {
						exportComposer.useNode();
					}
					Updaters.set(exportComposer, UiNodeOps.setMeasurePolicy, columnPolicy);
					Updaters.set(exportComposer, UiNodeOps.setLocals, locals);
					KeyHashSetter keyHashSetter = UiNodeOps.setKeyHash;
					// The key hash is written when a node is being inserted or when the next slot
					// differs from it; when the stored value matches, no write happens.
					if (exportComposer.inserting || !Checks.equal(exportComposer.nextSlot(), Integer.valueOf(keyHash))) {
						NodeHelpers.applyKeyHash(keyHash, exportComposer, keyHash, keyHashSetter);
					}
					Updaters.set(exportComposer, UiNodeOps.setModifier, materialized);
					String title = ResourceHelpers.string(R.string.profile_export, exportComposer);
					TextAppearance titleStyle = ((TypeScale) exportComposer.consume(TypeScaleLocal.local)).bodyStyle;
					TextLabel.show(title, null, ((ColorPalette) exportComposer.consume(PaletteLocal.local)).contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, exportComposer, 0, 0, 131066);
					// Slots are read in sequence, so the focus handle, updater and effect slots
					// must keep this order across passes. A reorder would hand one slot's object
					// to another's cast.
					Object focusSlot = exportComposer.nextSlot();
					EmptyMarker empty = SlotMarkers.empty;
					if (focusSlot == empty) {
						focusSlot = new FocusHandle();
						exportComposer.updateSlot(focusSlot);
					}
					FocusHandle focusHandle = (FocusHandle) focusSlot;
					// The field shows the text currently held in the captured editor value, and
					// the remembered updater receives its edits.
					String nameText = ((EditorValue) profileName.getValue()).annotated.text;
					Object updateSlot = exportComposer.nextSlot();
					if (updateSlot == empty) {
						updateSlot = new ProfileNameUpdater(profileName, 0);
						exportComposer.updateSlot(updateSlot);
					}
					TextInput.field(nameText, (Lambda1) updateSlot, androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 24, 0.0F, 0.0F, 13), focusHandle), false, null, DongleScreens.profileNameLabel, null, null, null, true, 0, 0, null, null, exportComposer, 1572912);
					Object effectSlot = exportComposer.nextSlot();
					if (effectSlot == empty) {
						// The effect object is created once per slot and then reused on later
						// passes.
						effectSlot = new FocusRequestEffect(focusHandle, null, 1);
						exportComposer.updateSlot(effectSlot);
					}
					// The effect is keyed on the constant VoidResult.instance.
					Updaters.launchedEffect(exportComposer, (Lambda2) effectSlot, VoidResult.instance);
					exportComposer.end(true);
				} else {
					exportComposer.skipToGroupEnd();
				}
				return VoidResult.instance;
			case 9:
				SelectionHost selectionHost = (SelectionHost) this.captured;
				ComposeContext selectionComposer = (ComposeContext) o;
				((Integer) o2).intValue();
				// o2 is not used to compute the flags; they always come from
				// Updaters.changedFlags(1).
				SelectionUi.render(selectionHost, selectionComposer, Updaters.changedFlags(1));
				return VoidResult.instance;
			case 10:
				DragObserver dragObserver = (DragObserver) this.captured;
				// The packed point from o2 is passed on unchanged as a long.
				dragObserver.onDrag(((PackedPoint) o2).packed);
				return VoidResult.instance;
			case 11:
				StateChangeObserver observer = (StateChangeObserver) this.captured;
				StateSnapshot changeSnapshot = (StateSnapshot) o2;
				AtomicReference pendingChanges = observer.pendingChanges;
				// Lock-free merge into pendingChanges: compute the merged value from the current
				// one, then publish it with compareAndSet.
				while (true) {
					Object previous = pendingChanges.get();
					Collection merged;
					// Merging grows the pending value. With nothing pending, the new set is stored
					// as it is. With set A pending and B arriving, the value becomes the list [A,
					// B]; a later C makes it [A, B, C].
					if (previous == null) {
						merged = (Collection) o;
					} else if (previous instanceof Set) {
						merged = ListBuilders.listOf(new Set[]{(Set) previous, (Set) o});
					} else if (previous instanceof List) {
						merged = CollectionOps.plus((Collection) previous, ResourceHelpers.singletonList((Set) o));
					} else {
						RuntimeErrors.report("Unexpected notification");
						throw new InvalidStateError();
					}
					// The compare-and-set is retried while the reference still equals previous.
					// Once another thread has replaced it, the outer loop rebuilds merged from the
					// new value.
					do {
						if (pendingChanges.compareAndSet(previous, merged)) {
							// A drain is posted to the executor only after this thread's merge is
							// published, and only when drainChanges returns true.
							if (observer.drainChanges()) {
								observer.onChangedExecutor.invoke(new androidx.lifecycle.p0_2(19, observer));
							}
							return VoidResult.instance;
						}
					} while (pendingChanges.get() == previous);
				}
			case 12:
				AnimatedPart animatedPart = (AnimatedPart) this.captured;
				ComposeContext animationComposer = (ComposeContext) o;
				((Integer) o2).intValue();
				animatedPart.render(Updaters.changedFlags(1), animationComposer);
				return VoidResult.instance;
			case 13:
				NavEntry navEntry = (NavEntry) this.captured;
				ComposeContext entryComposer = (ComposeContext) o;
				((Integer) o2).intValue();
				EntryContent.render(navEntry, entryComposer, Updaters.changedFlags(1));
				return VoidResult.instance;
			case 14:
				List list = (List) this.captured;
				CharSequence charSequence = (CharSequence) o;
				int startIndex = (Integer) o2;
				ValuePair match = null;
				// With a single pattern, a direct case-sensitive indexOf from startIndex is
				// enough.
				if (list.size() == 1) {
					int size = list.size();
					if (size == 0) {
						throw new NoSuchElementException("List is empty.");
					}
					if (size != 1) {
						throw new IllegalArgumentException("List has more than one element.");
					}
					String string = (String) list.get(0);
					int index = StringSearch.indexOf(charSequence, string, startIndex, false, 4);
					if (index >= 0) {
						Integer indexValue = Integer.valueOf(index);
						match = new ValuePair(indexValue, string);
					}
				} else {
					// A negative startIndex is clamped to 0. Each position, from there to last, is
					// tried against every pattern.
					int position = startIndex >= 0 ? startIndex : 0;
					int last = new Progression(position, charSequence.length(), 1).last;
					if (charSequence instanceof String) {
						if (position <= last) {
							while (true) {
								Iterator candidates = list.iterator();
								Object found;
								while (true) {
									if (!candidates.hasNext()) {
										found = null;
										break;
									}
									Object candidate = candidates.next();
									String candidateText = (String) candidate;
									// At each position the first pattern in list order that
									// matches wins, and any earlier position beats all later ones.
									// For patterns [ab, b] in xab from 0, position 0 fails and
									// position 1 yields (1, ab).
									if (StringSearch.regionMatches(0, position, candidateText.length(), candidateText, (String) charSequence, false)) {
										found = candidate;
										break;
									}
								}
								String foundText = (String) found;
								if (foundText != null) {
									Integer positionValue = Integer.valueOf(position);
									match = new ValuePair(positionValue, foundText);
									break;
								}
								// The scan stops after position == last; an empty pattern list
								// never matches, and the result stays null.
								if (position == last) {
									break;
								}
								position++;
							}
						}
					} else if (position <= last) {
						while (true) {
							Iterator candidates = list.iterator();
							Object found;
							while (true) {
								if (!candidates.hasNext()) {
									found = null;
									break;
								}
								Object candidate = candidates.next();
								String candidateText = (String) candidate;
								if (StringSearch.regionMatchesAt(candidateText, 0, charSequence, position, candidateText.length(), false)) {
									found = candidate;
									break;
								}
							}
							String foundText = (String) found;
							if (foundText != null) {
								Integer positionValue = Integer.valueOf(position);
								match = new ValuePair(positionValue, foundText);
								break;
							}
							if (position == last) {
								break;
							}
							position++;
						}
					}
				}
				// The caller receives the match index and the length of the matched pattern, or
				// null when nothing matched.
				if (match != null) {
					Object matchIndex = match.first;
					Integer matchLength = ((String) match.second).length();
					result = new ValuePair(matchIndex, matchLength);
				}
				return result;
			case 15:
				UsbService usbService = (UsbService) this.captured;
				UsbDongle usbDongle = (UsbDongle) o;
				float volume = (Float) o2;
				int serviceId = UsbService.serviceId;
				// The dongle must be non-null; only SupportedDongle instances get a volume change,
				// and any other dongle is ignored.
				Checks.requireParameter(usbDongle, "usbDongle");
				if (usbDongle instanceof SupportedDongle) {
					ServiceVolume.setVolume(usbService, usbDongle, volume);
				}
				return VoidResult.instance;
			case 16:
				ScrollableNode scrollableNode = (ScrollableNode) this.captured;
				float deltaX = (Float) o;
				float deltaY = (Float) o2;
				// The scroll runs as a launched task in the node's scope, and TRUE is returned
				// right away without waiting for it.
				Launcher.launch(scrollableNode.scope(), null, new ScrollTask(scrollableNode, deltaX, deltaY, null), 3);
				return Boolean.TRUE;
			case 17:
				DialogContent dialogContent = (DialogContent) this.captured;
				ComposeContext dialogComposer = (ComposeContext) o;
				int dialogFlags = (Integer) o2;
				if (dialogComposer.shouldExecute(dialogFlags & 1, (dialogFlags & 3) != 2)) {
					String paneTitle = MaterialStrings.get(R.string.m3c_dialog, dialogComposer);
					EmptyModifier modifier = EmptyModifier.instance;
					UiModifier sized = androidx.compose.foundation.layout.c_2.l(modifier, DialogSizes.minWidth, 0.0F, DialogSizes.maxWidth, 10);
					boolean titleChanged = dialogComposer.changed(paneTitle);
					Object semanticsSlot = dialogComposer.nextSlot();
					// The semantics object is rebuilt when the pane title changed or its slot is
					// still empty. changed() is called before nextSlot so the title check and the
					// slot read stay in this fixed order.
					if (titleChanged || semanticsSlot == SlotMarkers.empty) {
						semanticsSlot = new TitleSemantics(paneTitle, 1);
						dialogComposer.updateSlot(semanticsSlot);
					}
					// The width constraints come first in the chain, then the semantics carrying
					// the pane title.
					UiModifier modifierChain = sized.then(SemanticsModifiers.semantics(modifier, false, (Lambda1) semanticsSlot));
					LayoutPolicy boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, true);
					int keyHash = Long.hashCode(dialogComposer.compoundKeyHash);
					LocalMap locals = dialogComposer.currentLocals();
					UiModifier materialized = ModifierMaterializer.materialize(dialogComposer, modifierChain);
					UiNode.companion.getClass();
					NodeConstructor constructor = UiNodeOps.constructor;
					dialogComposer.startReusableNode();
					if (dialogComposer.inserting) {
						dialogComposer.createNode(constructor);
					} else {
						dialogComposer.useNode();
					}
					Updaters.set(dialogComposer, UiNodeOps.setMeasurePolicy, boxPolicy);
					Updaters.set(dialogComposer, UiNodeOps.setLocals, locals);
					KeyHashSetter keyHashSetter = UiNodeOps.setKeyHash;
					if (dialogComposer.inserting || !Checks.equal(dialogComposer.nextSlot(), Integer.valueOf(keyHash))) {
						NodeHelpers.applyKeyHash(keyHash, dialogComposer, keyHash, keyHashSetter);
					}
					Updaters.set(dialogComposer, UiNodeOps.setModifier, materialized);
					// The dialog's own content lambda is rendered inside the box node just
					// configured.
					NodeHelpers.renderContent(0, dialogComposer, (ContentLambda) dialogContent.content, true);
				} else {
					dialogComposer.skipToGroupEnd();
				}
				return VoidResult.instance;
			case 18:
				ActionContent actionContent = (ActionContent) this.captured;
				ComposeContext actionComposer = (ComposeContext) o;
				int actionFlags = (Integer) o2;
				if (actionComposer.shouldExecute(actionFlags & 1, (actionFlags & 3) != 2)) {
					// Kinds 18 and 19 build the same centred row and differ only in the captured
					// content source.
					RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.center, Alignments.centerVertically, actionComposer, 54);
					EmptyModifier modifier = EmptyModifier.instance;
					int keyHash = Long.hashCode(actionComposer.compoundKeyHash);
					LocalMap locals = actionComposer.currentLocals();
					UiModifier materialized = ModifierMaterializer.materialize(actionComposer, modifier);
					UiNode.companion.getClass();
					NodeConstructor constructor = UiNodeOps.constructor;
					actionComposer.startReusableNode();
					if (actionComposer.inserting) {
						actionComposer.createNode(constructor);
					} else {
						actionComposer.useNode();
					}
					Updaters.set(actionComposer, UiNodeOps.setMeasurePolicy, rowPolicy);
					Updaters.set(actionComposer, UiNodeOps.setLocals, locals);
					KeyHashSetter keyHashSetter = UiNodeOps.setKeyHash;
					if (actionComposer.inserting || !Checks.equal(actionComposer.nextSlot(), Integer.valueOf(keyHash))) {
						NodeHelpers.applyKeyHash(keyHash, actionComposer, keyHash, keyHashSetter);
					}
					Updaters.set(actionComposer, UiNodeOps.setModifier, materialized);
					// The content runs inside the row node, before end(true) closes it.
					actionContent.content.invoke(RowScopeImpl.instance, actionComposer, 6);
					actionComposer.end(true);
				} else {
					actionComposer.skipToGroupEnd();
				}
				return VoidResult.instance;
			case 19:
				ItemContent itemContent = (ItemContent) this.captured;
				ComposeContext itemComposer = (ComposeContext) o;
				int itemFlags = (Integer) o2;
				if (itemComposer.shouldExecute(itemFlags & 1, (itemFlags & 3) != 2)) {
					RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.center, Alignments.centerVertically, itemComposer, 54);
					EmptyModifier modifier = EmptyModifier.instance;
					int keyHash = Long.hashCode(itemComposer.compoundKeyHash);
					LocalMap locals = itemComposer.currentLocals();
					UiModifier materialized = ModifierMaterializer.materialize(itemComposer, modifier);
					UiNode.companion.getClass();
					NodeConstructor constructor = UiNodeOps.constructor;
					itemComposer.startReusableNode();
					if (itemComposer.inserting) {
						itemComposer.createNode(constructor);
					} else {
						itemComposer.useNode();
					}
					Updaters.set(itemComposer, UiNodeOps.setMeasurePolicy, rowPolicy);
					Updaters.set(itemComposer, UiNodeOps.setLocals, locals);
					KeyHashSetter keyHashSetter = UiNodeOps.setKeyHash;
					if (itemComposer.inserting || !Checks.equal(itemComposer.nextSlot(), Integer.valueOf(keyHash))) {
						NodeHelpers.applyKeyHash(keyHash, itemComposer, keyHash, keyHashSetter);
					}
					Updaters.set(itemComposer, UiNodeOps.setModifier, materialized);
					itemContent.content.invoke(RowScopeImpl.instance, itemComposer, 6);
					itemComposer.end(true);
				} else {
					itemComposer.skipToGroupEnd();
				}
				return VoidResult.instance;
			default:
				RectMatcher rectMatcher = (RectMatcher) this.captured;
				RectF rectF = (RectF) o;
				RectF rectF2 = (RectF) o2;
				Bounds bounds = RectConversions.toBounds(rectF);
				Bounds otherBounds = RectConversions.toBounds(rectF2);
				boolean matches = false;
				// Mode 25 tests for any overlap; every other mode tests whether this rectangle's
				// centre lies inside the other one.
				switch (rectMatcher.mode) {
					case 25:
						matches = bounds.overlaps(otherBounds);
						break;
					default:
						// The center is packed as two float bit patterns: x in the high word, y in the low word
						long center = bounds.center();
						float centerX = Float.intBitsToFloat((int) (center >> 32));
						float centerY = Float.intBitsToFloat((int) (4294967295L & center));
						// Containment is half-open: left and top are inclusive, right and bottom
						// exclusive. A centre at x 10 against right 10 does not match.
						if (centerX >= otherBounds.left && centerX < otherBounds.right && centerY >= otherBounds.top && centerY < otherBounds.bottom) {
							matches = true;
						}
						break;
				}
				return Boolean.valueOf(matches);
		}
	}

	/**
	 * Stores kind and captured directly.
	 */
	public LambdaWrapper(int kind, Object captured) {
		this.kind = kind;
		this.captured = captured;
	}
}
