/*
 * Static helpers that share no state except two lazily filled shortcut caches, plus one instance
 * method whose behaviour depends on the mode given to the constructor. They cover several areas:
 * writing Bundle values, registering receivers and checking permissions across SDK levels, reading
 * a table from a memory-mapped font-style buffer, arithmetic on packed float pairs and ranges,
 * multi-value maps, channel creation, SVG path parsing, database transactions and statements,
 * recycler scrollbar metrics and colour-state-list loading. The composable helpers follow one
 * pattern: build a bitmask of which parameters changed, run or skip the body, then register a
 * restart lambda holding the same arguments.
 */
package app.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.fetch.ConfiguredLambda;

import callbacks.LambdaWrapper;

import channels.BufferOverflow;
import channels.BufferedChannel;
import channels.Channel;
import channels.ChannelConfig;
import channels.ChannelDefaults;

import checks.Preconditions;

import collection.MapConstants;
import collection.SimpleMap;
import collection.ValueSet;

import continuations.SuspendContinuation;
import continuations.TransactionContext;

import audio.dac.control.AvailableFilters;
import audio.dac.control.FilterSet;

import coroutines.CancellableContinuation;
import coroutines.CoroutineScopes;

import database.DatabaseConnection;
import database.LabelText;
import app.context.RootContext;
import database.TransactionElement;
import database.TransactionExecutor;
import database.TransactionRunnable;

import dimens.Dimens;

import usb.dongle.UsbDongle;

import drawables.ResourceLoader;

import endpoints.Endpoint;
import endpoints.ProviderEndpoint;

import forms.FormLambda;

import functions.Action;
import functions.Continuation;
import functions.Function2;

import graphics.PackedFloatUtils;

import helpers.ContextHelper;

import io.ItemRow;

import items.ItemList;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.RejectedExecutionException;

import keys.ErrorMapper;

import labels.LabeledTextContent;
import labels.LabeledTextUpdater;

import lambdas.ComposableLambdas;
import lambdas.ImageLoader;

import layout.Arrangements;
import layout.PaddingValues;
import ui.layout.RememberedPairHolder;
import layout.RowMeasurePolicy;
import layout.Spacing;

import lists.CollectionUtils;

import locals.ViewEffectLocals;

import material.Surfaces;
import material.Switches;

import measure.Alignments;
import measure.ComposedModifier;
import measure.MeasureScope;
import measure.MeasureScopeCompanion;
import measure.VerticalAlignment;

import app.collect.ConcreteHashIterator;

import node.ComposeUiNode;
import node.ConstructorFn;
import node.SetterFn;
import node.UiNodeCompanion;

import app.notify.NotificationHolder;

import pages.ByteContentLambda;
import pages.PageProvider;

import paging.PagingHolder;

import painter.ScopeUpdater;
import painter.ViewEffect;
import painter.ViewEffectAction;

import provider.ProviderInfo;

import providers.ItemProvider;

import ranges.PackedFloats;
import ranges.PackedRect;

import recycler.ItemCounter;
import recycler.OrientationHelper;
import recycler.ViewPositionUtils;

import res.ColorKey;
import res.ColorStateListCache;
import res.ColorStateListEntry;
import res.ColorStateListInflater;

import scaffold.ScaffoldContent;

import scopes.FormScopeUpdater;

import session.SessionData;

import settings.ComposerMarkers;
import settings.CompositionLocalMap;
import app.settings.DensityUtils;
import app.settings.MeasureResult;
import app.settings.MutableState;
import settings.ObservableState;
import settings.RecomposeScope;
import settings.SnapshotPolicy;

import shortcuts.ShortcutInfoSaver;

import slots.SlotTable;

import sql.SqlDatabase;
import sql.SqlStatement;

import sqlite.DatabaseRef;
import sqlite.SqliteQuery;

import app.sync.ControlState;

import app.compose.TaskCoroutine;

import app.ui.ActionRunner;
import app.ui.ButtonSlot;

import vector.PathNode;

import window.WindowSizes;

import wrappers.WrappedEndpoint;

public final class CompatUtils {
    /**
     * Lazily created on the first getShortcutInfoSaver call and reused after that; volatile so
     * other threads see the stored instance.
     */
    public static volatile ShortcutInfoSaver saver = null;
    /**
     * Listener list filled on the first getShortcutListeners call; it is stored only if no other
     * call has stored one first.
     */
    public static volatile ArrayList shortcutListeners = null;
    /**
     * Selects how parseActivityResult reads a result: 0 reads permission grant results, and any
     * other value only checks the result code.
     */
    public final int mode;

    public CompatUtils(int mode) {
        this.mode = mode;
    }

    /**
     * NaN or any factor of 1 or more returns n unchanged; otherwise the alpha in n is scaled, so
     * alpha 0.8 with m 0.5 becomes 0.4. Factors below zero are not rejected here.
     */
    public static final long multiplyFraction(float m, final long n) {
        return !Float.isNaN(m) && !(m >= 1.0f) ? PackedFloatUtils.withAlpha(PackedFloatUtils.getAlpha(n) * m, n) : n;
    }

    public static void findEditorParent(final InputConnection inputConnection, final EditorInfo editorInfo, final TextView textView) {
        if (inputConnection != null && editorInfo.hintText == null) {
            ViewParent viewParent = textView.getParent();
            while (viewParent instanceof View) {
                viewParent = viewParent.getParent();
            }
        }
    }

    /**
     * Keyed on the View read from the composition local. The ViewEffect is rebuilt only when that
     * View changes, and its disposable-effect action only when the ViewEffect instance changes.
     * The int parameter is not read.
     */
    public static final ViewEffect rememberViewEffect(final Action action, final MeasureResult measureResult, int n) {
        final View view = (View) measureResult.consume(AndroidCompositionLocals_androidKt.f);

        // The two remember steps must stay in this order because each rememberedValue call reads
        // the next slot of the group.
        final boolean changed = measureResult.changed(view);
        Object rememberedValue = measureResult.rememberedValue();
        SnapshotPolicy markers = ComposerMarkers.EMPTY;
        if (changed || rememberedValue == markers) {
            rememberedValue = new ViewEffect(view, null, action);
            measureResult.updateRememberedValue(rememberedValue);
        }

        final ViewEffect viewEffect = (ViewEffect) rememberedValue;
        final boolean changed2 = measureResult.changedInstance(viewEffect);
        Object rememberedValue2 = measureResult.rememberedValue();
        if (changed2 || rememberedValue2 == markers) {
            rememberedValue2 = new ViewEffectAction(viewEffect, 3);
            measureResult.updateRememberedValue(rememberedValue2);
        }
        // The disposable effect is keyed on viewEffect, so a new View disposes the old effect
        // before the new one starts.
        DensityUtils.disposableEffect(viewEffect, (Continuation) rememberedValue2, measureResult);
        return viewEffect;
    }

    /**
     * The high 32 bits of packed hold the float bits of x and the low 32 bits hold y, but the
     * halves of offset are read as plain ints. For example, x 1.5f plus an offset high half of 3
     * gives 4.5f.
     */
    public static final long addPackedFloats(long packed, long offset) {
        final float x = Float.intBitsToFloat((int) (packed >> 32)) + (int) (offset >> 32);
        // The low half is masked after the float-to-int conversion so a negative bit pattern
        // cannot spill its sign into the high 32 bits.
        final float y = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)) + (int) (offset & 0xFFFFFFFFL);
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static final String describeNameAndVersion(UsbDongle usbDongle) {
        Preconditions.checkNotNullParameter(usbDongle, "<this>");
        final StringBuilder sb = new StringBuilder();
        sb.append(usbDongle.displayName);
        sb.append(' ');
        sb.append(usbDongle.getProfileName());
        return sb.toString();
    }

    public static final void clearBundleString(final String key, final Bundle bundle) {
        Preconditions.checkNotNullParameter(key, "key");
        bundle.putString(key, null);
    }

    public static final void putDeepLinkIntent(Bundle bundle, Intent intent) {
        bundle.putParcelable("android-support-nav:controller:deepLinkIntent", intent);
    }

    public static final void putBundleValue(final Bundle bundle, final String key, final Bundle value) {
        Preconditions.checkNotNullParameter(key, "key");
        Preconditions.checkNotNullParameter(value, "value");
        bundle.putBundle(key, value);
    }

    public static final void putStringValue(final Bundle bundle, final String key, final String value) {
        Preconditions.checkNotNullParameter(key, "key");
        Preconditions.checkNotNullParameter(value, "value");
        bundle.putString(key, value);
    }

    public static final void putStringArrayValue(final Bundle bundle, final String key, final String[] value) {
        Preconditions.checkNotNullParameter(key, "key");
        Preconditions.checkNotNullParameter(value, "value");
        bundle.putStringArray(key, value);
    }

    /**
     * Bundle.putStringArrayList needs an ArrayList, so any other List is copied first, while an
     * ArrayList is stored as passed.
     */
    public static final void putStringListValue(final Bundle bundle, final String s, final List list) {
        Object value;
        if (list instanceof ArrayList) {
            value = list;
        } else {
            value = new ArrayList<>(list);
        }
        bundle.putStringArrayList(s, (ArrayList<String>) value);
    }

    /**
     * Works on a duplicate, so the caller's buffer keeps its position. The header is read
     * big-endian and the found table little-endian. Any failure path ends in the IOException at
     * the bottom.
     */
    public static ConcreteHashIterator readMetadata(MappedByteBuffer buffer) throws IOException {
        final ByteBuffer duplicate = buffer.duplicate();
        // Set explicitly so the header reads do not depend on the byte order the source buffer
        // had.
        duplicate.order(ByteOrder.BIG_ENDIAN);
        // Skips a 4-byte field, then reads the table count as an unsigned 16-bit value.
        duplicate.position(duplicate.position() + 4);
        final int tableCount = duplicate.getShort() & 0xFFFF;
        // More than 100 tables is treated as unreadable and falls through to the IOException.
        if (tableCount <= 100) {
            duplicate.position(duplicate.position() + 6);
            // Offset of the table with the wanted tag, or -1 when there is none
            long value2 = -1;
            int i = 0;
            while (i < tableCount) {
                // Each directory record is 16 bytes: a tag int, 4 skipped bytes, an unsigned
                // 32-bit offset and 4 more skipped bytes.
                final int int1 = duplicate.getInt();
                duplicate.position(duplicate.position() + 4);
                final long n2 = duplicate.getInt() & 0xFFFFFFFFL;
                duplicate.position(duplicate.position() + 4);
                if (1835365473 == int1) {
                    value2 = n2;
                    break;
                }

                ++i;
            }
            if (value2 != -1) {
                // Moves to the absolute offset value2, since the current position is added and
                // then taken away.
                duplicate.position(duplicate.position() + (int) (value2 - duplicate.position()));
                duplicate.position(duplicate.position() + 12);
                final long n3 = duplicate.getInt() & 0xFFFFFFFFL;
                int j = 0;
                // Each entry in the found table is 12 bytes: a tag, an offset relative to the
                // table start at value2, and one ignored int.
                while (j < n3) {
                    final int int2 = duplicate.getInt();
                    final long value = duplicate.getInt() & 0xFFFFFFFFL;
                    duplicate.getInt();
                    if (1164798569 == int2 || 1701669481 == int2) {
                        duplicate.position((int) (value + value2));
                        final ConcreteHashIterator concreteHashIterator = new ConcreteHashIterator();
                        // The order switch happens only after every big-endian read; the
                        // little-endian duplicate itself is handed to the iterator.
                        duplicate.order(ByteOrder.LITTLE_ENDIAN);
                        final int int3 = duplicate.getInt(duplicate.position());
                        final int dataOffset = duplicate.position() + int3;
                        concreteHashIterator.buffer = duplicate;
                        concreteHashIterator.dataOffset = dataOffset;
                        // Two relative jumps: the int at the start gives dataOffset, and the int
                        // at dataOffset is taken away from it. For example, position 1000 holding
                        // 16 gives dataOffset 1016, and 8 stored there gives indexOffset 1008.
                        final int indexOffset = concreteHashIterator.indexOffset = dataOffset - duplicate.getInt(dataOffset);
                        concreteHashIterator.entryCount = ((ByteBuffer) concreteHashIterator.buffer).getShort(indexOffset);
                        return concreteHashIterator;
                    }
                    ++j;
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }

    /**
     * On SDK 33 and up, flag 4 is the platform's not-exported receiver flag. Older releases
     * instead guard the receiver with a permission that senders must hold.
     */
    public static void registerReceiverCompat(final Context context, final BroadcastReceiver broadcastReceiver, final IntentFilter intentFilter) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(broadcastReceiver, intentFilter, (String) null, (Handler) null, 4);
            return;
        }
        // The application package name is tried first and the op package name second; either
        // permission must be granted to this app, or registration throws.
        Object opPackageName = context.getApplicationContext().getPackageName();
        final StringBuilder sb = new StringBuilder();
        sb.append((String) opPackageName);
        sb.append(".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION");
        opPackageName = sb.toString();
        if (ContextHelper.checkSelfPermission(context, (String) opPackageName) != 0) {
            opPackageName = context.getOpPackageName();
            final StringBuilder sb2 = new StringBuilder();
            sb2.append((String) opPackageName);
            sb2.append(".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION");
            opPackageName = sb2.toString();
            if (ContextHelper.checkSelfPermission(context, (String) opPackageName) != 0) {
                throw new RuntimeException("Permission " + opPackageName
                        + " is required by your application to receive broadcasts, please add it to your manifest");
            }
        }
        // The chosen permission becomes the broadcast permission, so only senders that hold it can
        // deliver to this receiver.
        context.registerReceiver(broadcastReceiver, intentFilter, (String) opPackageName, (Handler) null);
    }

    /**
     * A key maps either to a single value or to a ValueSet. Returns true only if something was
     * removed, and drops the key once its set is empty.
     */
    public static final boolean removeIfValueMatches(final SimpleMap simpleMap, final Object key, final Object value) {
        final Object current = simpleMap.get(key);
        if (current == null) {
            return false;
        }
        if (current instanceof ValueSet) {
            final ValueSet set = (ValueSet) current;
            final boolean remove = set.remove(value);
            if (remove && set.isEmpty()) {
                simpleMap.remove(key);
            }
            return remove;
        }
        // A single value is compared with equals here, while removeValueFromAll compares single
        // values by identity.
        if (current.equals(value)) {
            simpleMap.remove(key);
            return true;
        }
        return false;
    }

    /**
     * Removes o from every key. A set loses o and its key is dropped once the set is empty; a
     * single value is dropped only when it is the same instance as o.
     */
    public static final void removeValueFromAll(final SimpleMap simpleMap, final Object o) {
        final long[] metadata = simpleMap.metadata;
        // Each metadata long packs eight one-byte slot states. The final long of the array is
        // never read as a group.
        final int lastIndex = metadata.length - 2;
        if (lastIndex < 0) {
            return;
        }
        int n = 0;
        // Walk every metadata group and visit the occupied slots in it
        while (true) {
            long n3 = metadata[n];
            // A group is skipped when all eight bytes have the top bit set and the next bit clear,
            // because such bytes are all 128 or more and mark no occupied slot.
            if ((~n3 << 7 & n3 & 0x8080808080808080L) != 0x8080808080808080L) {
                // Gives 8 for every group before lastIndex. At n equal to lastIndex, ~(0) >>> 31
                // is 1, so only 7 slots are scanned, and the n2 check below then ends the walk.
                final int n2 = 8 - (~(n - lastIndex) >>> 31);
                for (int i = 0; i < n2; ++i) {
                    // A slot byte below 128 marks an occupied entry; its key and value sit at
                    // index n*8+i.
                    if ((0xFFL & n3) < 128L) {
                        final int n4 = (n << 3) + i;
                        final Object key = simpleMap.keysArray[n4];
                        final Object value = simpleMap.valuesArray[n4];
                        final boolean matches;
                        if (value instanceof ValueSet) {
                            final ValueSet set = (ValueSet) value;
                            set.remove(o);
                            matches = set.isEmpty();
                        } else {
                            matches = value == o;
                        }
                        if (matches) {
                            simpleMap.removeAt(n4);
                        }
                    }
                    // Shifts the next slot's byte into the low 8 bits for the following iteration.
                    n3 >>= 8;
                }
                if (n2 != 8) {
                    return;
                }
            }
            if (n == lastIndex) {
                return;
            }
            ++n;
        }
    }

    public static void reportShortcutUsed(final Context context, final String shortcutId) {
        // getClass() throws a NullPointerException for a null id before any system call is made.
        shortcutId.getClass();
        context.getSystemService(ShortcutManager.class).reportShortcutUsed(shortcutId);
        final Iterator iterator = ((ArrayList) getShortcutListeners(context)).iterator();
        if (!iterator.hasNext()) {
            return;
        }
        if (iterator.next() == null) {
            Collections.singletonList(shortcutId);
            throw null;
        }
        throw new ClassCastException();
    }

    /**
     * Each float half is rounded to an int and packed back, so 2.6f and -1.4f become 3 and -1. The
     * mask keeps a negative low int from overwriting the high half.
     */
    public static final long roundPackedFloats(long n) {
        return (long) Math.round(Float.intBitsToFloat((int) (n >> 32))) << 32 | (Math.round(Float.intBitsToFloat((int) (n & 0xFFFFFFFFL))) & 0xFFFFFFFFL);
    }

    /**
     * The target index is relative to the start of the innermost open group, so depth must be at
     * least 1. With slotIndex 10, group start 4 and n 2, the slot written is 8.
     */
    public static final void setSlotValue(final SlotTable table, final int n, final Object o) {
        table.slots[table.slotIndex - table.groups[table.depth - 1].start + n] = o;
    }

    /**
     * Uses the same group-relative base as setSlotValue and writes o at offset n and o2 at offset
     * n2 from it.
     */
    public static final void setSlotValues(final SlotTable table, final int n, final Object o, final int n2, final Object o2) {
        int slotIndex = table.slotIndex;
        int start = table.groups[table.depth - 1].start;
        final Object[] slots = table.slots;
        slots[n + (slotIndex -= start)] = o;
        slots[slotIndex + n2] = o2;
    }

    /**
     * Always throws. The message carries the code, and the text only when it is non-null, for
     * example "Error code: 5, message: busy".
     */
    public static final void throwSqlError(String str, final int n) {
        final StringBuilder sb = new StringBuilder();
        sb.append("Error code: " + n);
        if (str != null) {
            sb.append(", message: ".concat(str));
        }
        str = sb.toString();
        throw new SQLException(str);
    }

    /**
     * Adjusts the range in pack against the range in n and returns the new ends through
     * PackedFloats.pack. With pack [10,20] and n [12,15] of width 3, the result is [10,17]; with n
     * [0,5] of width 5, both ends move down, giving [5,15].
     */
    public static final long intersectPackedRects(long pack, long n) {
        int left = PackedRect.left(pack);
        int right2 = PackedRect.right(pack);
        final int left3 = PackedRect.left(n);
        final int right = PackedRect.right(pack);
        // The ranges overlap only when each starts before the other ends. The non-short-circuit &
        // evaluates both sides, which has no effect on the result.
        if (left3 < right & PackedRect.left(pack) < PackedRect.right(n)) {
            // If n covers the whole of pack, both ends collapse to n's left edge. If pack contains
            // n, only the right end shrinks by n's width.
            if (PackedRect.left(n) <= PackedRect.left(pack) & PackedRect.right(pack) <= PackedRect.right(n)) {
                left = PackedRect.left(n);
                right2 = left;
            } else if (PackedRect.left(pack) <= PackedRect.left(n) & PackedRect.right(n) <= PackedRect.right(pack)) {
                right2 -= PackedRect.width(n);
            } else {
                // In a partial overlap, a range n starting after pack's left keeps pack's left and
                // cuts the right end at n's left. Otherwise pack starts at n's left and its right
                // end loses n's width.
                final int left4 = PackedRect.left(n);
                if (left >= PackedRect.right(n) || left4 > left) {
                    right2 = PackedRect.left(n);
                } else {
                    left = PackedRect.left(n);
                    right2 -= PackedRect.width(n);
                }
            }
        } else if (right2 > PackedRect.left(n)) {
            left -= PackedRect.width(n);
            right2 -= PackedRect.width(n);
        }
        return PackedFloats.pack(left, right2);
    }

    /**
     * Bit 0 of defaults forces capacity 0 and bit 1 forces SUSPEND. Then -2 selects a
     * default-sized buffer, -1 a conflated one, 0 no buffer, and Integer.MAX_VALUE an unbounded
     * one.
     */
    public static Channel createChannel(int capacity, final int defaults, BufferOverflow onBufferOverflow) {
        if ((defaults & 0x1) != 0) {
            capacity = 0;
        }
        final BufferOverflow suspend = BufferOverflow.SUSPEND;
        if ((defaults & 0x2) != 0) {
            onBufferOverflow = suspend;
        }
        // For any other positive capacity, SUSPEND gives a plain Channel of that size and another
        // overflow policy gives a BufferedChannel.
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    if (capacity != Integer.MAX_VALUE) {
                        if (onBufferOverflow == suspend) {
                            return new Channel(capacity);
                        }
                        return new BufferedChannel(capacity, onBufferOverflow);
                    }
                    return new Channel(Integer.MAX_VALUE);
                }
                // Without a buffer, a non-suspending policy still needs room for one element, so
                // capacity 1 is used with that policy.
                if (onBufferOverflow == suspend) {
                    return new Channel(0);
                }
                return new BufferedChannel(1, onBufferOverflow);
            }
            // The conflated mode is a one-slot buffer that drops the oldest element; any policy
            // other than SUSPEND is rejected.
            if (onBufferOverflow != suspend) {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            }
            final BufferOverflow dropOldest = BufferOverflow.DROP_OLDEST;
            return new BufferedChannel(1, dropOldest);
        }
        // The default mode takes its size from ChannelDefaults when suspending, and otherwise
        // falls back to a one-slot buffer with the given policy.
        if (onBufferOverflow == suspend) {
            final Object empty = Channel.EMPTY;
            ChannelConfig.INSTANCE.getClass();
            return new Channel(ChannelDefaults.DEFAULT_CAPACITY);
        }
        return new BufferedChannel(1, onBufferOverflow);
    }

    /**
     * Each of the six parameters gets a 3-bit field in the dirty mask, where the higher bit means
     * changed and the lower bit means unchanged. Bit 0 of changed forces the body to run.
     */
    public static final void showBannerContent(final MeasureScope pageLayout, final SessionData sessionData, final Continuation continuation, final Continuation continuation2, final Continuation continuation3, final Continuation continuation4, final MeasureResult measureResult, final int changed) {
        measureResult.startGroup(-166346097);
        final int flags = changed | (measureResult.changed(pageLayout) ? 4 : 2) | (measureResult.changed(sessionData) ? 32 : 16)
                | (measureResult.changedInstance(continuation) ? 256 : 128) | (measureResult.changedInstance(continuation2) ? 2048 : 1024)
                | (measureResult.changedInstance(continuation3) ? 16384 : 8192);
        final int dirty = (measureResult.changedInstance(continuation4) ? 131072 : 65536) | flags;
        // The body is skipped only when bit 0 is clear and every parameter's unchanged bit is set,
        // which is what the comparison against 0x12492 checks.
        if (measureResult.shouldExecute(dirty & 0x1, (0x12493 & dirty) != 0x12492)) {
            measureResult.startDefaults();
            if ((changed & 0x1) != 0 && !measureResult.getSkipping()) {
                measureResult.skipToGroupEnd();
            }
            measureResult.endDefaults();
            final float smallSpacing = Dimens.smallSpacing;
            final ItemProvider itemProvider = new ItemProvider();
            final float largeSpacing = Dimens.largeSpacing;
            final PaddingValues paddingValues = new PaddingValues(largeSpacing, largeSpacing, largeSpacing, largeSpacing);
            final Spacing spacedBy = Arrangements.spacedBy(largeSpacing);
            // Each term asks whether one parameter's field reports changed; for example, (dirty &
            // 0xE000) == 0x4000 means continuation3 changed. The wrapper is rebuilt only then, or
            // on first composition.
            final int inputsChanged = (((dirty & 0x70 ^ 0x30) > 32 && measureResult.changed(sessionData)) || (dirty & 0x30) == 32 ? 1 : 0)
                    | ((dirty & 0xE000) == 0x4000 ? 1 : 0) | ((dirty & 0x1C00) == 0x800 ? 1 : 0)
                    | ((dirty & 0x70000) == 0x20000 ? 1 : 0) | ((dirty & 0x380) != 0x100 ? 0 : 1);
            Object o = measureResult.rememberedValue();
            if (inputsChanged != 0 || o == ComposerMarkers.EMPTY) {
                final LambdaWrapper wrapper = new LambdaWrapper(sessionData, continuation3, continuation2, continuation4, continuation, 2);
                measureResult.updateRememberedValue(wrapper);
                o = wrapper;
            }
            // Slider receives pageLayout as its second argument, so dirty << 3 moves pageLayout's
            // field from bits 1 to 2 into Slider's second field at 0x30.
            AndroidUtils.Slider(itemProvider, pageLayout, null, paddingValues, largeSpacing, spacedBy, null, false, null, (Continuation) o, measureResult, (dirty << 3 & 0x70) | 0x1B0C00, 916);
        } else {
            measureResult.skipToGroupEnd();
        }
        // The restart lambda keeps the original changed value and arguments so this group can be
        // recomposed on its own.
        final RecomposeScope endRestartGroup = measureResult.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ConfiguredLambda(pageLayout, sessionData, continuation, continuation2, continuation3, continuation4, changed, 1);
        }
    }

    /**
     * Bits in defaults mark parameters the caller omitted: 0x10 makes width 112 and 0x20 makes
     * scale 1.0. When the body runs, scope is replaced in every case.
     */
    public static final void showLabeledText(MeasureScope scope, float value, final String label, float width, float scale, final Continuation continuation, final MeasureResult measureResult, final int changed, final int defaults) {
        measureResult.startGroup(-1210717757);
        // The constant 6 marks the scope field as fixed. A field whose default bit is set is never
        // compared, so that value cannot mark it as changed.
        int dirty = changed | 6 | (measureResult.changed(value) ? 32 : 16) | (measureResult.changed(label) ? 256 : 128)
                | ((defaults & 0x8) == 0 && measureResult.changed(0.0f) ? 2048 : 1024)
                | ((defaults & 0x10) == 0 && measureResult.changed(width) ? 16384 : 8192);
        final int scaleDefault = defaults & 0x20;
        if (scaleDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= measureResult.changed(scale) ? 131072 : 65536;
        }
        final int dirty2 = dirty | (measureResult.changedInstance(continuation) ? 1048576 : 524288);
        if (measureResult.shouldExecute(dirty2 & 0x1, (0x92493 & dirty2) != 0x92492)) {
            measureResult.startDefaults();
            // Bit 0 of changed during a recomposition that is not skipping keeps the stored
            // defaults; otherwise the defaults are applied here.
            if ((changed & 0x1) != 0 && !measureResult.getSkipping()) {
                measureResult.skipToGroupEnd();
            } else {
                width = (defaults & 0x10) != 0 ? 112.0f : width;
                scale = scaleDefault != 0 ? 1.0f : scale;
                scope = MeasureScopeCompanion.INSTANCE;
            }
            measureResult.endDefaults();
            Surfaces.Surface(scope.then(androidx.compose.foundation.layout.c_2.a), null, null, null,
                    ComposableLambdas.rememberComposableLambda(9934142, new LabeledTextContent(label, scale, value, width, continuation), measureResult), measureResult, 24576);
        } else {
            measureResult.skipToGroupEnd();
        }
        // Copied to a final local so the restart lambda captures the scope in use at the end of
        // this call.
        final MeasureScope finalScope = scope;
        final RecomposeScope endRestartGroup = measureResult.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new LabeledTextUpdater(finalScope, value, label, width, scale, continuation, changed, defaults);
        }
    }

    /**
     * The byte and the continuation are the only tracked inputs, since 6 marks scope as fixed; the
     * body runs unless the mask equals 0x92.
     */
    public static final void showByteContent(MeasureScope scope, final byte b, final Continuation continuation, final MeasureResult measureResult, final int changed) {
        measureResult.startGroup(1271488922);
        final int dirty = changed | 6 | (measureResult.changed(b) ? 32 : 16) | (measureResult.changedInstance(continuation) ? 256 : 128);
        if (measureResult.shouldExecute(dirty & 0x1, (dirty & 0x93) != 0x92)) {
            measureResult.startDefaults();
            if ((changed & 0x1) != 0 && !measureResult.getSkipping()) {
                measureResult.skipToGroupEnd();
            } else {
                scope = MeasureScopeCompanion.INSTANCE;
            }
            measureResult.endDefaults();
            Surfaces.Surface(scope.then(androidx.compose.foundation.layout.c_2.a), null, null, null,
                    ComposableLambdas.rememberComposableLambda(-2036886465, new ByteContentLambda(b, continuation, 0), measureResult), measureResult, 24576);
        } else {
            measureResult.skipToGroupEnd();
        }
        final MeasureScope finalScope = scope;
        final RecomposeScope endRestartGroup = measureResult.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new PageProvider(finalScope, b, continuation, changed, 0);
        }
    }

    /**
     * 0x36 marks the first two fields as fixed, so only set and function2 can trigger the body.
     * When it runs, availableFilters and scope are replaced before the restart lambda captures
     * them.
     */
    public static final void showFormContent(MeasureScope scope, AvailableFilters availableFilters, final FilterSet set, final Function2 function2, final MeasureResult measureResult, final int changed) {
        measureResult.startGroup(2119184910);
        final int dirty = changed | 0x36 | (measureResult.changed(set) ? 256 : 128) | (measureResult.changedInstance(function2) ? 2048 : 1024);
        if (measureResult.shouldExecute(dirty & 0x1, (dirty & 0x493) != 0x492)) {
            availableFilters = new AvailableFilters();
            Surfaces.Surface(androidx.compose.foundation.layout.c_2.a, null, null, null,
                    ComposableLambdas.rememberComposableLambda(-51609527, new FormLambda(set, function2, availableFilters, 1), measureResult), measureResult, 24576);
            scope = MeasureScopeCompanion.INSTANCE;
        } else {
            measureResult.skipToGroupEnd();
        }
        final MeasureScope finalScope = scope;
        final AvailableFilters filters = availableFilters;
        final RecomposeScope endRestartGroup = measureResult.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new FormScopeUpdater(finalScope, filters, set, function2, changed, 1);
        }
    }

    /**
     * Field bits are computed here only when the caller has not already supplied them in changed.
     */
    public static final void showWithDefaults(final MeasureScope measureScope, final ImageLoader imageLoader, final MeasureResult measureResult, final int changed) {
        measureResult.startGroup(2064964257);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            dirty = (measureResult.changed(measureScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= measureResult.changedInstance(imageLoader) ? 32 : 16;
        }
        if (measureResult.shouldExecute(dirty & 0x1, (dirty & 0x13) != 0x12)) {
            // showScaffold checks its middle field against null and imageLoader in its third
            // field. The shift moves imageLoader's bits from 0x30 to 0x180, 0x30 marks the middle
            // field as fixed, and 0xE keeps measureScope's bits.
            showScaffold(measureScope, imageLoader, measureResult, (dirty << 3 & 0x380) | (dirty & 0xE | 0x30));
        } else {
            measureResult.skipToGroupEnd();
        }
        final RecomposeScope endRestartGroup = measureResult.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ScopeUpdater(measureScope, imageLoader, changed, 0);
        }
    }

    /**
     * Holds a never-equal observable state and an action bound to it, turns that action into a
     * ViewEffect, and provides the effect as a composition local to the scaffold content.
     */
    public static final void showScaffold(final MeasureScope measureScope, final ImageLoader imageLoader, final MeasureResult measureResult, final int changed) {
        measureResult.startGroup(771959668);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            dirty = (measureResult.changed(measureScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= measureResult.changedInstance(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= measureResult.changedInstance(imageLoader) ? 256 : 128;
        }
        if (measureResult.shouldExecute(dirty & 0x1, (dirty & 0x93) != 0x92)) {
            Object rememberedValue = measureResult.rememberedValue();
            SnapshotPolicy markers = ComposerMarkers.EMPTY;
            if (rememberedValue == markers) {
                // The NeverEqual policy makes every write count as a change, even when the same
                // value is written twice.
                final SnapshotPolicy neverEqual = SnapshotPolicy.NeverEqual;
                final ObservableState state = new ObservableState(null, neverEqual);
                measureResult.updateRememberedValue(state);
                rememberedValue = state;
            }
            final MutableState mutableState = (MutableState) rememberedValue;
            // These remembered values are created only when the slot is empty, so they survive
            // recompositions until the group leaves the composition.
            Object rememberedValue2 = measureResult.rememberedValue();
            if (rememberedValue2 == markers) {
                rememberedValue2 = new PagingHolder(mutableState, 6);
                measureResult.updateRememberedValue(rememberedValue2);
            }
            final ViewEffect viewEffect = rememberViewEffect((Action) rememberedValue2, measureResult, 0);
            DensityUtils.provideLocals(ViewEffectLocals.VIEW_EFFECT.provides(viewEffect),
                    ComposableLambdas.rememberComposableLambda(-291176396, new ScaffoldContent(measureScope, mutableState, imageLoader, 1), measureResult), measureResult, 56);
        } else {
            measureResult.skipToGroupEnd();
        }
        final RecomposeScope endRestartGroup = measureResult.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ScopeUpdater(measureScope, imageLoader, changed, 1);
        }
    }

    /**
     * Emits one row node per string in itemList, each with a clickable fill modifier, a Switch and
     * a label. The Switch is on only for the row whose position equals selectedIndex.
     */
    public static final void showItemsList(final int selectedIndex, final ItemList itemList, final MeasureScope scope, final Continuation continuation, final MeasureResult composer, final int changed) {
        Preconditions.checkNotNullParameter(itemList, "items");
        composer.startGroup(-2001668961);
        final int dirty = changed | (composer.changed(selectedIndex) ? 4 : 2) | (composer.changed(itemList) ? 32 : 16) | 0x180
                | (composer.changedInstance(continuation) ? 2048 : 1024);
        MeasureScope resultScope;
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x493) != 0x492)) {
            final Iterator iterator = itemList.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                final int nextPosition = i + 1;
                // The position has overflowed past Integer.MAX_VALUE, so counting stops with an
                // error.
                if (i < 0) {
                    CollectionUtils.throwCountOverflow();
                    throw null;
                }
                final String s = (String) next;
                final FillElement fill = androidx.compose.foundation.layout.c_2.a;
                final int continuationFlags = dirty & 0x1C00;
                // The non-short-circuit | makes changed(i) run every time, which keeps the
                // composer's slot reads in step even when the continuation bit already forces a
                // rebuild.
                final boolean changed1 = continuationFlags == 0x800 | composer.changed(i);
                Object rememberedValue = composer.rememberedValue();
                final SnapshotPolicy markers = ComposerMarkers.EMPTY;
                if (changed1 || rememberedValue == markers) {
                    // Mode 0 is the row-click action and mode 1 the switch action further down;
                    // both capture the position i and the continuation.
                    rememberedValue = new ActionRunner(i, 0, continuation);
                    composer.updateRememberedValue(rememberedValue);
                }
                final MeasureScope clickable = androidx.compose.foundation.a_2.c(fill, null, (Action) rememberedValue, 15);
                final VerticalAlignment verticalAlignment = Alignments.centerVertically;
                final RowMeasurePolicy rowPolicy = RememberedPairHolder.rememberPair(Arrangements.Top, verticalAlignment, composer, 48);
                final int hashCode = Long.hashCode(composer.compoundKeyHash);
                final CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                final MeasureScope materialized = ComposedModifier.materialize(composer, clickable);
                ComposeUiNode.Companion.getClass();
                final ConstructorFn constructor = UiNodeCompanion.Constructor;
                composer.startNode();
                // A node is created on first insertion and reused otherwise; the setters below
                // then bring the measure policy, locals, key hash and modifier up to date.
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                DensityUtils.setValue(composer, UiNodeCompanion.SetMeasurePolicy, rowPolicy);
                DensityUtils.setValue(composer, UiNodeCompanion.SetCompositionLocalMap, currentCompositionLocalMap);
                final SetterFn setCompositeKeyHash = UiNodeCompanion.SetCompositeKeyHash;
                // The key hash is written only on insertion or when the stored value differs from
                // the current hash.
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), hashCode)) {
                    ErrorMapper.updateKey(hashCode, composer, hashCode, setCompositeKeyHash);
                }
                DensityUtils.setValue(composer, UiNodeCompanion.SetModifier, materialized);
                final boolean selected = selectedIndex == i;
                final boolean changed2 = continuationFlags == 0x800 | composer.changed(i);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == markers) {
                    rememberedValue2 = new ActionRunner(i, 1, continuation);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Switches.Switch(selected, (Action) rememberedValue2, null, false, null, composer, 0);
                LabelText.showLabel(s, null, composer, 0, 2);
                composer.endNode(true);
                i = nextPosition;
            }
            resultScope = MeasureScopeCompanion.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            resultScope = scope;
        }
        final RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ButtonSlot(selectedIndex, itemList, resultScope, continuation, changed, 0);
        }
    }

    /**
     * Stores o2 under key o. An identical value is kept as is, a different single value is turned
     * into a ValueSet holding both, and an existing set just gains o2.
     */
    public static final void putOrMergeValue(final SimpleMap simpleMap, final Object o, final Object o2) {
        final int index = simpleMap.indexOf(o);
        // indexOf returns a negative value for a missing key, and ~index gives the slot to use, so
        // -4 means slot 3.
        final boolean b = index < 0;
        Object existing;
        if (b) {
            existing = null;
        } else {
            existing = simpleMap.valuesArray[index];
        }
        Object o3 = o2;
        if (existing != null) {
            if (existing instanceof ValueSet) {
                ((ValueSet) existing).add(o2);
                o3 = existing;
            } else {
                o3 = o2;
                // Values are compared by identity, so an equal but distinct object still produces
                // a two-element set.
                if (existing != o2) {
                    final ValueSet set = new ValueSet();
                    set.add(existing);
                    set.add(o2);
                    o3 = set;
                } else {
                    o3 = existing;
                }
            }
        }
        if (b) {
            final int n = ~index;
            simpleMap.keysArray[n] = o;
            simpleMap.valuesArray[n] = o3;
        } else {
            simpleMap.valuesArray[index] = o3;
        }
    }

    /**
     * Maps 2 to 840, 1 to 600 and every other value to 0.
     */
    public static float sizeToDp(int dp) {
        final Set sizes = WindowSizes.SIZES;
        return dp == 2 ? 840 : dp == 1 ? 600 : 0;
    }

    public static int checkPermissionCompat(final Context context, final String s) {
        if (s == null) {
            throw new NullPointerException("permission must be non-null");
        }
        // Before SDK 33 notification posting is not a runtime permission, so the answer is 0
        // (granted) when notifications are enabled for the app and -1 otherwise.
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals((CharSequence) "android.permission.POST_NOTIFICATIONS", (CharSequence) s)) {
            if (new NotificationHolder(context).manager.areNotificationsEnabled()) {
                return 0;
            }
            return -1;
        } else {
            return context.checkPermission(s, android.os.Process.myPid(), android.os.Process.myUid());
        }
    }

    /**
     * Runs the block directly when already inside a transaction or when the context lacks
     * RootContext. Reuses the transaction context found in the coroutine context, or else sends
     * the block to the connection's transaction executor and suspends until it finishes.
     */
    public static final Object runInTransaction(final DatabaseConnection databaseConnection, final Continuation continuation, final SuspendContinuation continuation2) {
        if (databaseConnection.isCompatMode() && databaseConnection.isOpen() && databaseConnection.inTransaction()) {
            return continuation.invoke(continuation2);
        }
        if (continuation2.getContext().get(RootContext.INSTANCE) == null) {
            return continuation.invoke(continuation2);
        }
        final TaskCoroutine transactionBlock = new TaskCoroutine(continuation, null, 4);
        final TransactionElement transactionElement = (TransactionElement) continuation2.getContext().get(TransactionElement.KEY);
        TransactionContext transactionContext;
        if (transactionElement != null) {
            transactionContext = transactionElement.transactionContext;
        } else {
            transactionContext = null;
        }
        // A transaction context in the coroutine context means an outer transaction exists, so the
        // block is switched onto it instead of starting a new one.
        if (transactionContext != null) {
            return CoroutineScopes.withContext(transactionContext, transactionBlock, continuation2);
        }
        final CancellableContinuation cancellableContinuation = new CancellableContinuation(1, ContextHelper.getCallerContinuation(continuation2));
        cancellableContinuation.initCancellability();
        try {
            final TransactionExecutor transactionExecutor = databaseConnection.internalTransactionExecutor;
            // The executor must be set up before any transaction starts; a null one raises the
            // uninitialized error.
            if (transactionExecutor == null) {
                Preconditions.throwUninitialized("internalTransactionExecutor");
                throw null;
            }
            transactionExecutor.execute(new TransactionRunnable(cancellableContinuation, databaseConnection, transactionBlock));
        } catch (final RejectedExecutionException ex) {
            // A rejected task resumes the caller with an IllegalStateException instead of leaving
            // it suspended.
            cancellableContinuation.resumeWithException(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", ex));
        }
        // Returns either the finished result or the suspension marker that the continuation
        // machinery expects.
        return cancellableContinuation.getResult();
    }

    /**
     * Returns 0 if there are no children or items, or if either edge view is null. Otherwise it
     * counts items between the two views inclusive, so positions 3 and 7 give 5. When b is set, it
     * uses the pixel span instead, capped at the total space.
     */
    public static int countVisibleItems(final ItemCounter itemCounter, final OrientationHelper orientationHelper, final View view, final View view2, final ViewPositionUtils viewPositionUtils, final boolean b) {
        if (viewPositionUtils.getChildCount() == 0 || itemCounter.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!b) {
            return Math.abs(ViewPositionUtils.getPosition(view) - ViewPositionUtils.getPosition(view2)) + 1;
        }
        return Math.min(orientationHelper.getTotalSpace(), orientationHelper.getDecoratedEnd(view2) - orientationHelper.getDecoratedStart(view));
    }

    /**
     * With b2 set, counts the items after the larger position; otherwise it counts the items
     * before the smaller one. Without b this count is the offset in items.
     */
    public static int calculateScrollOffset(final ItemCounter itemCounter, final OrientationHelper orientationHelper, final View view, final View view2, final ViewPositionUtils viewPositionUtils, final boolean b, final boolean b2) {
        if (viewPositionUtils.getChildCount() == 0 || itemCounter.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        final int min = Math.min(ViewPositionUtils.getPosition(view), ViewPositionUtils.getPosition(view2));
        final int max = Math.max(ViewPositionUtils.getPosition(view), ViewPositionUtils.getPosition(view2));
        int n;
        if (b2) {
            n = Math.max(0, itemCounter.getItemCount() - max - 1);
        } else {
            n = Math.max(0, min);
        }
        if (!b) {
            return n;
        }
        // The pixel offset is count × average item size + (startAfterPadding − start of view). For
        // example, 10 items before, 500 px over 5 items and a view starting at -30 with no padding
        // give 1000 + 30 = 1030.
        return Math.round((n * (Math.abs(orientationHelper.getDecoratedEnd(view2) - orientationHelper.getDecoratedStart(view)) / (float) (Math.abs(ViewPositionUtils.getPosition(view) - ViewPositionUtils.getPosition(view2)) + 1))) + (orientationHelper.getStartAfterPadding() - orientationHelper.getDecoratedStart(view)));
    }

    public static int calculateScrollRange(final ItemCounter itemCounter, final OrientationHelper orientationHelper, final View view, final View view2, final ViewPositionUtils viewPositionUtils, final boolean b) {
        if (viewPositionUtils.getChildCount() == 0 || itemCounter.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!b) {
            return itemCounter.getItemCount();
        }
        // Scales the average visible item size by the item count, so 100 px per item over 50 items
        // gives 5000.
        return (int) (((float) (orientationHelper.getDecoratedEnd(view2) - orientationHelper.getDecoratedStart(view)) / (Math.abs(ViewPositionUtils.getPosition(view) - ViewPositionUtils.getPosition(view2)) + 1)) * itemCounter.getItemCount());
    }

    public static SimpleMap createMap() {
        final long[] emptyKeys = MapConstants.EMPTY_KEYS;
        return new SimpleMap();
    }

    /**
     * Splits the string at each command letter other than e or E and parses the numbers that
     * follow each letter into a PathNode. Parse failures are wrapped with the offending text.
     */
    public static Path parseSvgPath(final String str) {
        final Path path = new Path();
        final ArrayList<PathNode> list = new ArrayList<>();
        int start = 0;
        int end;
        for (end = 1; end < str.length(); end++) {
            // Advance to the next command letter; 'e' and 'E' belong to numbers
            for (; end < str.length(); end++) {
                final char c = str.charAt(end);
                if (((c - 90) * (c - 65) <= 0 || (c - 122) * (c - 97) <= 0) && c != 'e' && c != 'E') {
                    break;
                }
            }
            // The segment runs from the previous command letter up to the next one. A segment that
            // is blank after trimming adds no node.
            final String trim = str.substring(start, end).trim();
            if (!trim.isEmpty()) {
                float[] array;
                // z and Z take no arguments and get an empty array.
                if (trim.charAt(0) != 'z' && trim.charAt(0) != 'Z') {
                    try {
                        // A segment cannot hold more numbers than characters, so its length bounds
                        // the count; the array is trimmed to the real count below.
                        final float[] results = new float[trim.length()];
                        final int length = trim.length();
                        int count = 0;
                        // Parsing starts at 1 to skip the command letter at index 0.
                        int startPosition = 1;
                        while (startPosition < length) {
                            boolean prevExponential = false;
                            boolean secondDot = false;
                            boolean foundSeparator = false;
                            boolean endWithNegOrDot = false;
                            int current;
                            for (current = startPosition; current < trim.length(); current++) {
                                final char ch = trim.charAt(current);
                                if (ch != ' ') {
                                    if (ch != 'E' && ch != 'e') {
                                        switch (ch) {
                                            case ',':
                                                prevExponential = false;
                                                foundSeparator = true;
                                                break;
                                            // A minus sign ends the previous number unless it
                                            // opens this number or follows an exponent marker, so
                                            // "1e-3" stays one number while "1-2" splits in two.
                                            case '-':
                                                if (current != startPosition && !prevExponential) {
                                                    prevExponential = false;
                                                    foundSeparator = true;
                                                    endWithNegOrDot = true;
                                                    break;
                                                }
                                                prevExponential = false;
                                                break;
                                            // A second dot starts a new number, so "1.5.5" yields
                                            // 1.5 and .5.
                                            case '.':
                                                if (!secondDot) {
                                                    prevExponential = false;
                                                    secondDot = true;
                                                    break;
                                                }
                                                prevExponential = false;
                                                foundSeparator = true;
                                                endWithNegOrDot = true;
                                                break;
                                            default:
                                                prevExponential = false;
                                                break;
                                        }
                                    } else {
                                        prevExponential = true;
                                    }
                                } else {
                                    prevExponential = false;
                                    foundSeparator = true;
                                }
                                if (foundSeparator) {
                                    break;
                                }
                            }
                            if (startPosition < current) {
                                results[count] = Float.parseFloat(trim.substring(startPosition, current));
                                count++;
                            }
                            // A minus sign or dot that ends a number also begins the next one, so
                            // parsing resumes on it instead of skipping it.
                            if (endWithNegOrDot) {
                                startPosition = current;
                            } else {
                                startPosition = current + 1;
                            }
                        }
                        if (count < 0) {
                            throw new IllegalArgumentException();
                        }
                        final int resultsLength = results.length;
                        if (resultsLength < 0) {
                            throw new ArrayIndexOutOfBoundsException();
                        }
                        final int copyLength = Math.min(count, resultsLength);
                        array = new float[count];
                        System.arraycopy(results, 0, array, 0, copyLength);
                    } catch (NumberFormatException ex) {
                        throw new RuntimeException("error in parsing \"" + trim + "\"", ex);
                    }
                } else {
                    array = new float[0];
                }
                final char charAt = trim.charAt(0);
                list.add(new PathNode(charAt, array));
            }
            start = end;
        }
        // A command letter at the very end, such as the Z in "M0 0Z", is never processed inside
        // the loop, so it is added here with no arguments. A one-character string is handled the
        // same way.
        if (end - start == 1 && start < str.length()) {
            list.add(new PathNode(str.charAt(start), new float[0]));
        }
        final PathNode[] array3 = list.toArray(new PathNode[0]);
        try {
            PathNode.toPath(array3, path);
            return path;
        } catch (RuntimeException ex2) {
            throw new RuntimeException("Error in parsing ".concat(str), ex2);
        }
    }

    /**
     * The statement is closed whether execute succeeds or throws; on failure the original
     * throwable goes to closeFinally and is then rethrown.
     */
    public static final void execSqlStatement(final SqlDatabase sqlDatabase, final String sql) {
        Preconditions.checkNotNullParameter(sqlDatabase, "<this>");
        Preconditions.checkNotNullParameter(sql, "sql");
        final SqlStatement statement = sqlDatabase.compileStatement(sql);
        try {
            statement.execute();
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                ItemRow.closeFinally(statement, t);
            }
        }
        ItemRow.closeFinally(statement, null);
    }

    /**
     * Follows WrappedEndpoint delegates recursively until a ProviderEndpoint is found, and returns
     * null for any other kind of endpoint.
     */
    public static final ProviderInfo unwrapTarget(Endpoint next) {
        Preconditions.checkNotNullParameter(next, "<this>");
        if (next instanceof ProviderEndpoint) {
            return ((ProviderEndpoint) next).provider;
        }
        if (next instanceof WrappedEndpoint) {
            return unwrapTarget(((WrappedEndpoint) next).delegate);
        }
        return null;
    }

    /**
     * Cached inflated lists are keyed by resources and theme, then by id. The lock is held only
     * while reading or writing the cache, never during inflation.
     */
    public static ColorStateList loadColorStateList(final Context context, final int n) {
        final Resources resources = context.getResources();
        final Resources.Theme theme = context.getTheme();
        final ColorKey colorKey = new ColorKey(resources, theme);
        final Object lock = ColorStateListCache.lock;
        ColorStateList colorStateList = null;
        ColorStateList cached;
        synchronized (lock) {
            final SparseArray sparseArray = (SparseArray) ColorStateListCache.cache.get(colorKey);
            cached = null;
            if (sparseArray != null && sparseArray.size() > 0) {
                final ColorStateListEntry colorStateListEntry = (ColorStateListEntry) sparseArray.get(n);
                if (colorStateListEntry != null) {
                    // An entry is reused only if the configuration is equal and the stored theme
                    // hash matches: 0 for a null theme, otherwise theme.hashCode(). A stale entry
                    // is removed.
                    if (colorStateListEntry.configuration.equals(resources.getConfiguration())
                            && ((theme == null && colorStateListEntry.themeHash == 0) || (theme != null && colorStateListEntry.themeHash == theme.hashCode()))) {
                        cached = colorStateListEntry.colorStateList;
                    } else {
                        sparseArray.remove(n);
                    }
                }
            }
        }
        if (cached != null) {
            return cached;
        }
        // The TypedValue is reused per thread, so each thread fills its own instance.
        final ThreadLocal typedValue = ColorStateListCache.typedValue;
        TypedValue value = (TypedValue) typedValue.get();
        if (value == null) {
            value = new TypedValue();
            typedValue.set(value);
        }
        resources.getValue(n, value, true);
        // TypedValue types 28 to 31 are the inline colour integers, which have no XML to inflate.
        final int type = value.type;
        // Plain color values are left to the framework
        if (type < 28 || type > 31) {
            final XmlResourceParser xml = resources.getXml(n);
            try {
                colorStateList = ColorStateListInflater.inflate(resources, xml, theme);
            } catch (Exception ex) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", ex);
            }
        }
        // Only lists inflated here are cached; the framework fallback result is not stored.
        if (colorStateList != null) {
            final Object lock2 = ColorStateListCache.lock;
            synchronized (lock2) {
                final WeakHashMap cache = ColorStateListCache.cache;
                SparseArray sparseArray2 = (SparseArray) cache.get(colorKey);
                if (sparseArray2 == null) {
                    sparseArray2 = new SparseArray<>();
                    cache.put(colorKey, sparseArray2);
                }
                sparseArray2.append(n, new ColorStateListEntry(colorStateList, colorKey.resources.getConfiguration(), theme));
            }
        } else {
            colorStateList = resources.getColorStateList(n, theme);
        }
        return colorStateList;
    }

    public static Drawable loadDrawableCompat(final Context context, final int n) {
        return ResourceLoader.getInstance().getDrawable(context, n);
    }

    /**
     * 128 is the flag that fills in activity meta-data. Each activity's meta-data names an
     * implementation class that is loaded through reflection, and any exception it throws skips
     * only that activity.
     */
    public static List getShortcutListeners(final Context context) {
        if (CompatUtils.shortcutListeners == null) {
            final ArrayList listeners = new ArrayList<>();
            final PackageManager packageManager = context.getPackageManager();
            final Intent intent = new Intent("androidx.core.content.pm.SHORTCUT_LISTENER");
            intent.setPackage(context.getPackageName());
            for (final ResolveInfo resolveInfo : packageManager.queryIntentActivities(intent, 128)) {
                final ActivityInfo activityInfo = resolveInfo.activityInfo;
                if (activityInfo == null) {
                    continue;
                }
                final BaseBundle metaData = activityInfo.metaData;
                if (metaData == null) {
                    continue;
                }
                final String implName = metaData.getString("androidx.core.content.pm.shortcut_listener_impl");
                if (implName == null) {
                    continue;
                }
                try {
                    if (Class.forName(implName, false, CompatUtils.class.getClassLoader()).getMethod("getInstance", Context.class).invoke(null, context) != null) {
                        throw new ClassCastException();
                    }
                    listeners.add(null);
                } catch (final Exception ex) {
                }
            }
            // Stored only if still unset, so a list stored by an earlier call is kept.
            if (CompatUtils.shortcutListeners == null) {
                CompatUtils.shortcutListeners = listeners;
            }
        }
        return CompatUtils.shortcutListeners;
    }

    /**
     * Tries to load the named implementation through reflection. Any failure, or a null instance,
     * falls back to a plain ShortcutInfoSaver, which is then reused.
     */
    public static ShortcutInfoSaver getShortcutInfoSaver(final Context context) {
        if (CompatUtils.saver == null) {
            try {
                CompatUtils.saver = (ShortcutInfoSaver) Class.forName("androidx.sharetarget.ShortcutInfoCompatSaverImpl", false, CompatUtils.class.getClassLoader()).getMethod("getInstance", Context.class).invoke(null, context);
            } catch (final Exception ex) {
            }
            if (CompatUtils.saver == null) {
                CompatUtils.saver = new ShortcutInfoSaver();
            }
        }
        return CompatUtils.saver;
    }

    /**
     * Reuses the cached wrapper while it wraps an equal database; otherwise a new wrapper replaces
     * the cache entry.
     */
    public static DatabaseRef getCachedDatabaseRef(final SqliteQuery refHolder, final SQLiteDatabase database) {
        Preconditions.checkNotNullParameter(refHolder, "refHolder");
        final DatabaseRef cached = (DatabaseRef) refHolder.cached;
        if (cached != null && cached.database.equals(database)) {
            return cached;
        }
        final DatabaseRef databaseRef = new DatabaseRef(database);
        refHolder.cached = databaseRef;
        return databaseRef;
    }

    /**
     * Bytes from 0x80 to 0xBF are -128 to -65 as signed values and are UTF-8 continuation bytes.
     * Every greater value is ASCII or a lead byte.
     */
    public static boolean isUtf8Start(final byte b) {
        return b > -65;
    }

    /**
     * In every mode a result code other than -1 (RESULT_OK) gives false.
     */
    public final Object parseActivityResult(final Intent intent, final int n) {
        switch (this.mode) {
            default: {
                if (n != -1) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            case 0: {
                if (intent == null || n != -1) {
                    return Boolean.FALSE;
                }
                // True if at least one entry is 0 (permission granted); a missing or all-denied
                // array gives false.
                final int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                if (intArrayExtra != null) {
                    for (int length = intArrayExtra.length, i = 0; i < length; ++i) {
                        if (intArrayExtra[i] == 0) {
                            return Boolean.TRUE;
                        }
                    }
                }
                return Boolean.FALSE;
            }
        }
    }
}
