/*
 * Single-method interface that builds a measure result from a PageScope and packed constraints.
 */
package app.ui.compose;

public interface MeasureCallback {
    l2.q0_2 measure(PageScope pageScope, long constraints);
}
