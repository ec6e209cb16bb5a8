/*
 * Maps an integer mode to one of many small single-argument operations. Each call casts its
 * argument to the type that mode expects, then either returns a new value or changes the argument
 * and returns Unit. Modes 0 to 6 rebuild a ControlState with new loading tasks, and 13 to 18
 * compute a DeleteAroundCursor span around the cursor. Modes 20 and 21 look up serializers, 25
 * notifies registered observers, 27 and 28 configure back-stack popping, and any mode without a
 * branch yields transitionFor(true). The mode is fixed at construction, so one instance always
 * performs the same operation.
 */
package app.sync

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import editing.DeleteAroundCursor
import gestures.Axis
import grid.GridScrollState
import loading.finishLoading
import loading.startLoading
import mapping.MappedValues
import navigation.NavOptionsSpec
import navigation.PopUpSpec
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import profiles.Profile
import routes.ControlRoute
import routes.SetupRoute
import semantics.PropertyKeys
import semantics.PropertyReceiver
import serialbuiltins.nullableOf
import serialization.PolymorphicFallback
import serializers.findSerializer
import serialplatform.isInterfaceClass
import snapshots.ObserverRegistry
import textfield.ScrollerPosition
import textfield.currentBreakFinder
import textfield.nextCharOffset
import textinput.EditContext
import transitions.transitionFor
import kotlin.reflect.KClass

/**
 * Function object whose behaviour is selected by [mode].
 */
class DispatchFunction(@JvmField val mode: Int) : (Any?) -> Any? {

    /**
     * The casts are unchecked for generic observer and list element types. An argument of the
     * wrong type for the mode fails with ClassCastException at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?): Any? {
        return when (mode) {
            // Reducers
            0 -> {
                // Reads the state from the Orbit context and returns a copy with only loadingTasks
                // replaced by the result of startLoading.
                val state = (result as SimpleContext<*>).state as ControlState
                state.copy(loadingTasks = startLoading(state))
            }
            1 -> {
                val state = (result as SimpleContext<*>).state as ControlState
                state.copy(loadingTasks = startLoading(state))
            }
            2 -> {
                val state = (result as SimpleContext<*>).state as ControlState
                state.copy(loadingTasks = startLoading(state))
            }
            3 -> {
                val state = (result as SimpleContext<*>).state as ControlState
                state.copy(loadingTasks = startLoading(state))
            }
            4 -> {
                val state = (result as SimpleContext<*>).state as ControlState
                // Same shape as the start branches, but loadingTasks come from finishLoading
                // instead.
                state.copy(loadingTasks = finishLoading(state))
            }
            5 -> {
                val state = (result as SimpleContext<*>).state as ControlState
                state.copy(loadingTasks = startLoading(state))
            }
            6 -> {
                val state = (result as SimpleContext<*>).state as ControlState
                state.copy(loadingTasks = finishLoading(state))
            }
            7 -> Unit

            8 -> {
                // Destructuring takes the first two list elements, indices then offsets, and both
                // must be IntArray. A list shorter than two elements throws.
                val (indices, offsets) = result as List<*>
                GridScrollState(indices as IntArray, offsets as IntArray)
            }
            9 -> (result as Profile).id
            // Marks the receiver by setting PropertyKeys.Marker to Unit; the branch returns Unit,
            // not the receiver.
            10 -> {
                (result as PropertyReceiver).set(PropertyKeys.Marker, Unit)
                Unit
            }

            11 -> Unit

            12 -> Unit
            13 -> {
                val edit = result as EditContext
                val text = edit.value.text
                // The lower 32 bits of the packed selection hold its end
                val end = (edit.selection and 0xFFFFFFFFL).toInt()
                // Start of the character before the cursor. It is the break finder's preceding
                // boundary when a finder exists and returns a non-negative index, otherwise one
                // code point back, so a surrogate pair counts as two chars. With the cursor at 0
                // nothing precedes it and start is -1.
                val start = if (end > 0) {
                    val finder = currentBreakFinder()
                    if (finder == null) Character.offsetByCodePoints(text, end, -1)
                    else finder.precedingStart(text, end - 1).takeIf { it >= 0 }
                        ?: Character.offsetByCodePoints(text, end, -1)
                } else -1
                // The span length is end minus start, all of it before the cursor; for example,
                // end 5 and start 3 give DeleteAroundCursor(2, 0).
                if (start == -1) null else DeleteAroundCursor(
                    (edit.selection and 0xFFFFFFFFL).toInt() - start,
                    0
                )
            }
            14 -> {
                val edit = result as EditContext
                val n = nextCharOffset(
                    edit.value.text,
                    (edit.selection and 0xFFFFFFFFL).toInt()
                )
                // nextCharOffset returns -1 when no character follows. Otherwise the span lies
                // after the cursor; for example, cursor 4 and next offset 6 give
                // DeleteAroundCursor(0, 2).
                if (n == -1) null else DeleteAroundCursor(0, n - (edit.selection and 0xFFFFFFFFL).toInt())
            }

            15 -> {
                val edit = result as EditContext
                // The word and line branches all follow one rule: a null offset from the
                // EditContext yields null, a preceding offset becomes a before-length and a
                // following offset becomes an after-length.
                edit.precedingWordOffset()?.let {
                    DeleteAroundCursor((edit.selection and 0xFFFFFFFFL).toInt() - it, 0)
                }
            }
            16 -> {
                val edit = result as EditContext
                edit.followingWordOffset()?.let {
                    DeleteAroundCursor(0, it - (edit.selection and 0xFFFFFFFFL).toInt())
                }
            }
            17 -> {
                val edit = result as EditContext
                edit.lineStartOffset()?.let {
                    DeleteAroundCursor((edit.selection and 0xFFFFFFFFL).toInt() - it, 0)
                }
            }
            18 -> {
                val edit = result as EditContext
                edit.lineEndOffset()?.let {
                    DeleteAroundCursor(0, it - (edit.selection and 0xFFFFFFFFL).toInt())
                }
            }
            19 -> {
                val list = result as List<*>
                // The list holds the scroll value at index 0 and the orientation flag at index 1;
                // true selects Axis.Vertical.
                val axis = if (list[1] as Boolean) Axis.Vertical else Axis.Horizontal
                ScrollerPosition(
                    axis,
                    list[0] as Float
                )
            }

            20 -> {
                // Looks up a serializer for the class. When none is found, only an interface gets
                // a PolymorphicFallback; any other class yields null.
                val kClass = result as KClass<*>
                findSerializer(kClass)
                    ?: (if (isInterfaceClass(kClass)) PolymorphicFallback(kClass) else null)
            }

            21 -> {
                val kClass = result as KClass<*>
                val serializer = findSerializer(kClass)
                    ?: (if (isInterfaceClass(kClass)) PolymorphicFallback(kClass) else null)
                // Same lookup as mode 20, wrapped in nullableOf; a missing serializer stays null
                // instead of being wrapped.
                serializer?.let { nullableOf(it) }
            }

            22 -> {
                val context = result as Context
                // Lists activities that handle ACTION_PROCESS_TEXT for plain text, with no query
                // flags. The filter keeps this app's own activities. It keeps others only if they
                // are exported and either need no permission or need one this app already holds.
                context.packageManager.queryIntentActivities(
                    Intent().setAction(Intent.ACTION_PROCESS_TEXT)
                        .setType("text/plain"), 0
                ).filter {
                    // returns the apps which can be invoked
                    context.packageName == it.activityInfo.packageName ||
                            (it.activityInfo.exported && (it.activityInfo.permission == null ||
                                    context.checkSelfPermission(
                                        it.activityInfo.permission
                                    ) ==
                                    PackageManager.PERMISSION_GRANTED))
                }
            }

            23 -> {
                val map = result as Map<*, *>
                MappedValues(map)
            }

            // Identity: returns the argument unchanged.
            24 -> result

            25 -> {
                // The whole loop runs while ObserverRegistry.lock is held, so every observer is
                // called under the lock, in list order, with the same argument.
                synchronized(ObserverRegistry.lock) {
                    val observers = ObserverRegistry.observers as List<*>
                    for (index in 0 until observers.size) {
                        (observers[index] as (Any?) -> Any?).invoke(result)
                    }
                }
                Unit
            }

            26 -> Unit

            27 -> {
                (result as NavOptionsSpec).apply {
                    // Pops back to SetupRoute with destination id -1 and saveState false. The
                    // value left in popUpToInclusive is the inclusive flag of a PopUpSpec set to
                    // true.
                    popUpToRoute = SetupRoute
                    popUpToId = -1
                    popUpToInclusive = false
                    popUpToInclusive = PopUpSpec().apply { inclusive = true }.inclusive
                    popUpToSaveState = false
                }
                Unit
            }

            28 -> {
                (result as NavOptionsSpec).apply {
                    // Same pop-up configuration as mode 27, but it targets ControlRoute.
                    popUpToRoute = ControlRoute
                    popUpToId = -1
                    popUpToInclusive = false
                    popUpToInclusive = PopUpSpec().apply { inclusive = true }.inclusive
                    popUpToSaveState = false
                }
                Unit
            }

            else -> transitionFor(true)
        }
    }
}
