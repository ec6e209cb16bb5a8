/*
 * Shared spacing constants and a default padding value, built once when the class loads.
 */
package layout;

import app.fetch.UiContentLambda;

public abstract class LayoutDefaults {

    public static final float SPACING = 10;
    public static final float SPACING_SMALL = SPACING;

    public static final p1.p_2 DEFAULT_PADDING;

    static {
        UiContentLambda uiContentLambda = new UiContentLambda(
                15);
        p1.m_2 m_2Var = p1.m_2.a;
        androidx.compose.foundation.layout.b_2.g(v2.m_2.a(androidx.compose.ui.layout.a_2.b(m_2Var, uiContentLambda), true, new y2.y_2(5)), SPACING_SMALL, 0.0f, 2);
        // DEFAULT_PADDING is built from UiContentLambda(16) and SPACING_SMALL, which equals
        // SPACING at 10.
        DEFAULT_PADDING = androidx.compose.foundation.layout.b_2.g(v2.m_2.a(androidx.compose.ui.layout.a_2.b(m_2Var, new UiContentLambda(16)), true, new y2.y_2(5)), 0.0f, SPACING_SMALL, 1);
    }

}
