/*
 * Holds the change callback that SliderColors registers in a slider's change listeners.
 */
package app.ui;

import functions.Continuation;

public final class TooltipHolder {
    public final Continuation content;

    public TooltipHolder(Continuation content) {
        this.content = content;
    }
}
