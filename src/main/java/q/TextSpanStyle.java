/*
 * Lambda that sets a boolean on a w1.d0_2 target. The boolean is true only when disabled is false
 * and the isSettingsAvailable supplier returns true.
 */
package q;

import v9.Unit;

public final class TextSpanStyle extends ka.Lambda implements ja.Function1 {
    public final boolean disabled;
    public final ja.Function0 isSettingsAvailable;

    public TextSpanStyle(ja.Function0 isSettingsAvailable, boolean disabled) {
        super(1);
        this.disabled = disabled;
        this.isSettingsAvailable = isSettingsAvailable;
    }

    @Override
    public final Object invoke(Object obj) {
        w1.d0_2 target = (w1.d0_2) obj;

        // Because && short-circuits, the supplier is not called when disabled is true.
        target.e(!disabled && ((Boolean) isSettingsAvailable.invoke()).booleanValue());

        return Unit.INSTANCE;
    }
}
