/*
 * DispatchLambda implements the three-argument d by switching on kind, casting first, second and
 * the arguments to types fixed for each branch, and returning w_2.a from every branch. Kind 0 and
 * any kind other than 1, 2 or 3 share a flags test before drawing a row or an image. Kind 1 puts a
 * typeface span over a text range. Kind 2 adds one named argument to data, either as a path
 * segment or as query values. Kind 3 sets up state on fakeJob once and then forwards an offset.
 * Captured values that do not match kind fail at the first cast with ClassCastException.
 */
package app.ui.screen

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import app.compose.n_2
import ui.layout.n0_2
import app.settings.s_2
import f2.ItemRow
import h2.t_2
import l3.m_2
import o2.g1_2
import o8.CommandTemplates
import r5.i0_2
import v9.w_2
import y.f0_2
import y.q_2
import za.z_2

/**
 * Three-argument callback that holds two captured values and runs the body picked by [kind].
 */
class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : ja.f_2<Any?, Any?, Any?, Any?> {
    override fun d(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val templates = first as CommandTemplates
            val commandCtx = second as ja.c_2<*>
            val itemScope = p1 as f0.f_2
            val composer = p2 as s_2
            val flags = p3 as Int
            // The body runs only when composer.O accepts the low bit of flags and the result of
            // checking whether the 0x11 bits differ from 16; otherwise composer.R is called
            // instead.
            if (composer.O(flags and 1, (flags and 0x11) != 16)) {
                ItemRow(null, templates.entry.label, 0.0f, 0.0f, commandCtx, composer, 0)
            } else {
                composer.R()
            }
            w_2.a
        }

        1 -> {
            val partSpans = first as Spannable
            val fontState = second as g3.c_2
            val spanStyle = p1 as y2.e0_2
            val fontRef = p2 as Int
            val originalText = p3 as Int
            val fontFamily = spanStyle.f
            val weight = spanStyle.c ?: c3.k_2.f
            val style = spanStyle.d?.a ?: 0
            // 65535 is the fallback when the span sets no synthesis
            val synthesis = spanStyle.e?.a ?: 65535
            val fontCache = fontState.e as g3.d_2
            val result = (fontCache.e as c3.e_2).b(fontFamily, weight, style, synthesis)
            // A c3.r_2 result supplies its typeface directly. Any other result is wrapped in a new
            // a4.d_2 that links to the previous fontCache.j, so every such lookup makes the chain
            // one link longer.
            val typeface = if (result !is c3.r_2) {
                // remember the result in the cache chain before reading the typeface
                a4.d_2(result, fontCache.j).apply {
                    fontCache.j = this
                }.d as Typeface
            } else {
                result.d as Typeface
            }
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at either
            // end of the range.
            partSpans.setSpan(b3.b_2(1, typeface), fontRef, originalText, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            w_2.a
        }

        2 -> {
            val allData = first as Map<String, Any?>
            val data = second as n_2
            val i = p1 as Int
            val argName = p2 as String
            val type = p3 as i0_2<*>
            // The !! throws NullPointerException when allData has no entry for argName.
            val list = allData[argName]!! as List<*>
            // an argument goes into the path unless its type or the route requires a query parameter
            when (if (type !is r5.e_2<*> && !(data.a as jb.a_2).a().h(i)) v5.f_2.PATH else v5.f_2.QUERY) {
                v5.f_2.PATH -> {
                    // With list ["42"] and data.c "user", data.c becomes "user/42"; an empty list
                    // or a two-element list throws IllegalArgumentException.
                    require(list.size == 1) {
                        "Expected one value for argument $argName, found ${list.size}values instead."
                    }
                    val arg = w9.k_2.l0(list) as String
                    data.c = (data.c as String?) + "/" + arg
                }

                // data.a is called once for each element under the same argName, so two values
                // produce two calls.
                v5.f_2.QUERY -> list.forEach {
                    data.a(argName, it as String)
                }
            }
            w_2.a
        }

        3 -> {
            val fakeJob = first as f0_2
            val tracker = second as i2.d_2
            val startIndex = p1 as t_2
            val endIndex = p2 as t_2
            val offset = p3 as v1.b_2
            // A is reset on every call, even when the u.i check fails.
            fakeJob.A = 0L
            val ok = fakeJob.u.i(startIndex) as Boolean
            if (ok) {
                // z lets z_2.v run at most once while it stays true, and x is created only when it
                // is null.
                if (!fakeJob.z) {
                    if (fakeJob.x == null) {
                        fakeJob.x = f.a_2.a(Int.MAX_VALUE, 6, null)
                    }
                    fakeJob.z = true
                    z_2.v(fakeJob.y0(), null, y.e0_2(fakeJob, null), 3)
                }

                a.a_2.i(tracker, startIndex, 0L)
                // When x is null, the safe call skips sending the offset.
                val indicatorOffset = v1.b_2.d(endIndex.c, offset.a)
                fakeJob.x?.d(q_2(indicatorOffset))
            }
            w_2.a
        }

        else -> {
            val layoutDirection = first as m_2
            val imageLoader = second as l1.d_2
            val scope = p1 as n0_2
            val composer = p2 as s_2
            val flags = p3 as Int
            // This uses the same flags test as kind 0, and the direction is converted through
            // g1_2.n.a before the call.
            if (composer.O(flags and 1, (flags and 0x11) != 16)) {
                d1.c_2.a(g1_2.n.a(layoutDirection), imageLoader, composer, 8)
            } else {
                composer.R()
            }
            w_2.a
        }
    }
}
