/*
 * Places each measured child during layout. When invoked with a PlacementScope, it hands
 * LayoutPlacer.place each placeable and the Measurable at the same index, along with the layout
 * direction, the current size and offset values and the configured alignment.
 */
package ui.layout

import base.Done
import functions.Callback
import measure.Measurable
import measure.MeasureScope
import measure.Placeable
import measure.PlacementScope
import refs.ValueRef

class PlaceableLayoutAction(
    @JvmField val placeables: Array<Placeable?>,
    @JvmField val parameters: List<*>,
    @JvmField val layoutScope: MeasureScope,
    @JvmField val sizeRef: ValueRef,
    @JvmField val offsetRef: ValueRef,
    @JvmField val layoutConfig: LayoutConfig
) : Callback {
    override fun invoke(arg: Any?): Any? {
        val scope = arg as PlacementScope
        var i = 0
        // parameters must have at least as many entries as placeables, and a null placeable fails
        // the cast.
        for (placeable in placeables) {
            LayoutPlacer.place(
                scope,
                placeable as Placeable,
                parameters[i++] as Measurable,
                layoutScope.layoutDirection,
                sizeRef.value,
                offsetRef.value,
                layoutConfig.alignment
            )
        }
        return Done.INSTANCE
    }
}
