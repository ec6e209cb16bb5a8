/*
 * Function reference that takes a TransformMatrix and transforms its values array in place to
 * screen space using the node's current layout coordinates. When the coordinates are missing or
 * detached, the matrix is left unchanged. The call always returns Unit.
 */
package app.coroutines2;

import base.Unit;

import functions.Callback;

import graphics.TransformMatrix;

import lang.FunctionRef;
import lang.ReferenceOwner;

import layout.Coordinates;

public final class LocalToScreenAdapter
    extends FunctionRef implements Callback {
    public LocalToScreenAdapter(PageProvider node) {
        super(1, ReferenceOwner.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.node = node;
    }

    public final PageProvider node;

    @Override
    public final Object apply(Object obj) {
        // The matrix's own backing array is changed, so the caller sees the result through the
        // matrix it passed in.
        float[] values = ((TransformMatrix) obj).values;
        Coordinates it = (Coordinates) node.coordinatesState.getValue();
        if (it != null) {
            if (!it.isAttached()) it = null;
            if (it != null) {
                it.transformToScreen(values);
            }
        }
        return Unit.INSTANCE;
    }
}
