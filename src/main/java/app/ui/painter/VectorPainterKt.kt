/*
 * Composable functions that load and draw images, most notably by resolving a theme attribute to a
 * resource and painting it as a vector or a bitmap with an optional tint. Every function follows
 * the same pattern: open a restart group, then fold the caller's changed mask and per-argument
 * change checks into a dirty mask. The body runs only when shouldExecute allows, otherwise the
 * composer skips to the group end. The group is then closed, and the restart scope gets a block
 * built from the original arguments and the changed mask. Values that must survive recomposition
 * go through rememberedValue/updateRememberedValue and are rebuilt when an input changes or the
 * slot still holds EmptySlot.INSTANCE.
 */
package app.ui.painter

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.p0_2
import app.deferred.LazyValue
import app.effects.LoaderLambda
import app.error.ResourceLoadException
import app.foundation.Boxes
import app.functions.Action
import app.functions.Callback
import app.graphics.BitmapResource
import app.graphics.ColorFilterSpec
import app.helpers.UiHelpers
import app.host.HostScreens
import app.host.ItemProvider
import app.loader.TintSpec
import app.modifier.BaseModifier
import app.modifier.UiModifier
import app.painting.BitmapImagePainter
import app.painting.PainterBase
import app.rescache.ValueCache
import app.rescache.VectorCache
import app.rescache.VectorEntry
import app.rescache.VectorKey
import app.screen.ImagePainter
import app.screen.Layouts
import app.screen.ScaleSetting
import app.screenparts.ScreenContent
import app.screenparts.ScreenUpdate
import app.settings.BoundLambda
import app.settings.ComposeLambda
import app.settings.EmptySlot
import app.settings.GroupComposer
import app.ui.compose.ComposableBlock
import app.ui.compose.ComposableBlocks
import app.vector.VectorPainters
import app.widgets.Sizes
import app.widgets.Widgets
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Shared provider spec handed to HostScreens.show by ImageWithState; as a top-level JvmField the
 * same instance is used by every call.
 */
@JvmField
val DefaultSpec = ItemProvider(14, true)

fun ProvideContextPainter(painter: ImagePainter, colorFilter: TintSpec, composer: GroupComposer, changed: Int) {
    composer.restartGroup(1904307118)
    // Each argument owns a bit slot: painter uses 4 for changed and 2 for unchanged, colorFilter
    // uses 32 and 16.
    val dirty = (if (composer.changed(painter)) 4 else 2) or changed or (if (composer.changedInstance(colorFilter)) 32 else 16)
    // With both arguments unchanged and changed=0, dirty is 2 or 16 = 18, so (dirty and 0x13) ==
    // 18 and the second argument is false, letting the composer skip the body.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        composer.startReplaceableGroup(-1009462744)
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        composer.endReplaceableGroup(false)
        // The loader callback captures colorFilter, context and painter, so it is rebuilt whenever
        // any of the three differs from the last pass.
        val invalid = composer.changedInstance(colorFilter) or ((dirty and 0xe) == 4) or composer.changedInstance(context)
        var callback = composer.rememberedValue()
        if (invalid || callback === EmptySlot.INSTANCE) {
            callback = LoaderLambda(colorFilter, context, painter, 9)
            composer.updateRememberedValue(callback)
        }
        Widgets.host(null, null, callback as Callback, composer, 0, 3)
    } else {
        composer.skipToGroupEnd()
    }
    // A non-null scope means this group can be restarted by itself; its block keeps the original
    // arguments.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ComposeLambda(changed, 5, painter, colorFilter)
    }
}

fun ResourcePainter(resId: Int, tint: Long, composer: GroupComposer, changed: Int) {
    composer.restartGroup(-1240244237)
    // The resId comparison happens here only when the caller left bits 0x6 at zero; otherwise the
    // caller's bits are taken as they are, and tint follows the same rule with 0x30.
    var dirty = if ((changed and 6) == 0) {
        changed or (if (composer.changedInt(resId)) 4 else 2)
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedLong(tint)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val localContext = AndroidCompositionLocals_androidKt.b
        val context = composer.consume(localContext) as Context
        val invalid = composer.changed(context) or ((dirty and 0xe) == 4)
        // Resolve the theme attribute to a resource id once per context
        var cachedId = composer.rememberedValue()
        if (invalid || cachedId === EmptySlot.INSTANCE) {
            // obtainStyledAttributes resolves resId as a theme attribute of the current context;
            // getResourceId falls back to -1 when it does not resolve, and the typed array is
            // recycled right after the read.
            val attributes = context.obtainStyledAttributes(intArrayOf(resId))
            cachedId = attributes.getResourceId(0, -1)
            attributes.recycle()
            composer.updateRememberedValue(cachedId)
        }
        val id = (cachedId as Number).toInt()
        // An unresolved attribute draws nothing: the restart group is closed before returning so
        // the groups stay balanced, and the retry block keeps resId, tint and changed for a later
        // pass.
        if (id == -1) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ResourcePainterRetry(resId, changed, 0, tint)
                return
            }
            return
        }
        val themedContext = composer.consume(localContext) as Context
        val resources = composer.consume(AndroidCompositionLocals_androidKt.c) as Resources
        val valueCache = composer.consume(AndroidCompositionLocals_androidKt.e) as ValueCache
        // Resource values are memoised per id in the shared ValueCache; the lookup and the insert
        // run under its lock, so no other holder of that lock can interleave between
        // findInsertIndex and the key and value writes.
        val value: TypedValue = synchronized(valueCache) {
            var cached = valueCache.table.get(id) as TypedValue?
            if (cached == null) {
                cached = TypedValue()
                resources.getValue(id, cached, true)
                val table = valueCache.table
                val slot = table.findInsertIndex(id)
                val values = table.values
                val previous = values[slot]
                table.keys[slot] = id
                values[slot] = cached
            }
            cached
        }
        val string = value.string
        // A value string ending in .xml, e.g. res/drawable/icon.xml, takes the vector path;
        // anything else, including a null string, is loaded as a bitmap.
        val isXml = string != null && string.endsWith(".xml")
        var colorFilter: ColorFilterSpec? = null
        val painter: PainterBase
        if (isXml) {
            composer.startReplaceableGroup(-1771786530)
            val theme = themedContext.theme
            val changingConfigurations = value.changingConfigurations
            val vectorCache = composer.consume(AndroidCompositionLocals_androidKt.d) as VectorCache
            // The cache key combines theme and id, so the same drawable under two themes is parsed
            // separately.
            val key = VectorKey(theme, id)
            val reference: Reference<*>? = vectorCache.entries.get(key) as WeakReference<*>?
            var entry = if (reference != null) {
                reference.get() as VectorEntry?
            } else {
                null
            }
            // The cache holds weak references: a missing key and a reference whose entry has been
            // collected both lead to a fresh parse and a new reference.
            if (entry == null) {
                val xml = resources.getXml(id)
                var next = xml.next()
                // Skip the document start and any text up to the first start tag; reaching
                // END_DOCUMENT first means the file has no root element, which throws below.
                while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT) {
                    next = xml.next()
                }
                if (next != XmlPullParser.START_TAG) {
                    throw XmlPullParserException("No start tag found")
                }
                // Only a vector root is accepted; any other XML drawable fails with
                // IllegalArgumentException.
                if (xml.name != "vector") {
                    throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                }
                entry = UiHelpers.loadVector(theme, resources, xml, changingConfigurations)
                vectorCache.entries.put(key, WeakReference(entry))
            }
            painter = VectorPainters.rememberPainter(entry.vector, composer)
            composer.endReplaceableGroup(false)
        } else {
            composer.startReplaceableGroup(-1771631096)
            val theme = themedContext.theme
            // The decoded bitmap is kept across passes and reloaded only when the value string,
            // the id or the theme changes.
            val invalidImage = composer.changed(string) or composer.changedInt(id)
            val invalidTheme = composer.changed(theme) or invalidImage
            var image = composer.rememberedValue()
            if (invalidTheme || image === EmptySlot.INSTANCE) {
                try {
                    // A drawable that is not a BitmapDrawable fails the cast; that failure, like
                    // any from getDrawable, is rethrown as ResourceLoadException naming the
                    // resource string.
                    val drawable = resources.getDrawable(id, null)
                    val bitmap = (drawable as BitmapDrawable).bitmap
                    image = BitmapResource(bitmap)
                } catch (e: Exception) {
                    throw ResourceLoadException("Error attempting to load resource: $string", e)
                }
                composer.updateRememberedValue(image)
            }
            painter = BitmapImagePainter(image as BitmapResource)
            composer.endReplaceableGroup(false)
        }
        // The tint bits equal 32 only when tint differs from the last pass; the filter is rebuilt
        // then or on the first pass, otherwise the remembered one, which may be null, is reused.
        val tintChanged = (dirty and 0x70) == 32
        var filter = composer.rememberedValue()
        if (tintChanged || filter === EmptySlot.INSTANCE) {
            // 16L means no tint
            if (tint != 16L) {
                colorFilter = ColorFilterSpec(5, tint)
            }
            composer.updateRememberedValue(colorFilter)
            filter = colorFilter
        }
        // The painter is drawn in a box whose modifier first applies Sizes.defaultSize and then
        // the painter with the resolved filter.
        Boxes.box(
            androidx.compose.ui.draw.a_2.d(
                androidx.compose.foundation.layout.c_2.i(BaseModifier.INSTANCE, Sizes.defaultSize),
                painter,
                0.0f,
                filter as ColorFilterSpec?,
                22
            ),
            composer,
            0
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope == null) {
        return
    }
    // This path builds the retry block with 1 where the early-return path used 0.
    scope.block = ResourcePainterRetry(resId, changed, 1, tint)
}

fun ImageWithState(painter: ImagePainter, scale: ScaleSetting, action: Action, composer: GroupComposer, changed: Int) {
    composer.restartGroup(-2040393164)
    // Bit 8 in changed makes painter compare by instance rather than by equality; bit 0x40 does
    // the same for scale.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(painter) else composer.changedInstance(painter)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(scale) else composer.changedInstance(scale)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(action)) 256 else 128)
    }
    // 146 is 2 + 16 + 128, the unchanged marks of all three arguments; any changed argument, or
    // bit 0 set, makes the body run.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val scaleChanged = (dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && composer.changed(scale))
        var holder = composer.rememberedValue()
        val empty = EmptySlot.INSTANCE
        // The state holder wraps a LazyValue built from scale and action, and it is recreated only
        // when scale changes or on the first pass.
        if (scaleChanged || holder === empty) {
            holder = ImageStateHolder(LazyValue(BoundLambda(8, scale, action)))
            composer.updateRememberedValue(holder)
        }
        val stateHolder = holder as ImageStateHolder
        val painterChanged = (dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.changedInstance(painter))
        var painterAction = composer.rememberedValue()
        // The action handed to HostScreens.show captures the painter and is rebuilt whenever the
        // painter changes.
        if (painterChanged || painterAction === empty) {
            painterAction = p0_2(22, painter)
            composer.updateRememberedValue(painterAction)
        }
        // The content block is remembered under its own key and captures scale and painter.
        val content = ComposableBlocks.rememberBlock(1315155414, ScreenContent(3, scale, painter), composer)
        HostScreens.show(stateHolder, painterAction as Action, DefaultSpec, content, composer, 3456, 0)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ScreenUpdate(painter, scale, action, changed, 4)
    }
}

fun PainterBox(modifier: UiModifier, content: ComposableBlock, composer: GroupComposer, changed: Int) {
    composer.restartGroup(1392105195)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val policy = Layouts.DefaultPolicy
        val defaultContent = PainterSingletons.content
        // Modifier's bits stay in 0xe, content's bits move from 0x70 to 0x1c00 by a shift of 6
        // (e.g. 32 becomes 2048), and 0x1b0 adds fixed bits in the slots at 0x30 and 0x180.
        UiHelpers.layout(modifier, policy, content, composer, ((dirty shl 6) and 0x1c00) or ((dirty and 0xe) or 0x1b0))
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block is built from the same modifier, content and caller's changed mask.
        scope.block = LayoutUpdate(modifier, content, changed, 2)
    }
}
