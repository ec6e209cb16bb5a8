/*
 * Renders a button labelled by an IconLambda built over the title, with the button variant picked
 * by kind. Each case reads the composer and an Integer of flags from apply's arguments, and skips
 * the group when shouldCompose reports that nothing needs recomposing. Kind 0 wraps the content
 * action in a remembered ActionLambda and uses it as the click. Kind 1 hands content straight to a
 * plain button. Any other kind builds a styled button with a modifier made from EmptyModifier and
 * 48, and with colors from the default tint. Every path returns Done.INSTANCE.
 */
package app.fetch;

import app.settings.EmptySlot;
import app.settings.MeasureResult;

import compose.ComposableLambda;
import compose.ComposableLambdas;

import core.Done;

import functions.Action;
import functions.BinaryAction;

import material.ButtonStyles;
import material.Buttons;
import material.Sizes;

import paint.Tints;

import style.ColorSet;

import ui.EmptyModifier;
import ui.ViewModifier;

public final class TitledContentLambda implements BinaryAction {
    public final int kind;
    public final Action content;
    public final String title;

    public TitledContentLambda(Action content, String title, int kind) {
        this.kind = kind;
        this.content = content;
        this.title = title;
    }

    @Override
    public final Object apply(Object first, Object second) {
        Done done = Done.INSTANCE;
        String str = this.title;
        switch (this.kind) {
            case 0: {
                MeasureResult composer = (MeasureResult) first;
                // The second argument must be an Integer; unboxing null would throw.
                int flags = (Integer) second;
                // Bit 0 of flags passes through, and the second argument is false only when bits 0
                // and 1 together equal 2. For example, flags 6 gives false and flags 1 gives true.
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    Action content = this.content;
                    boolean contentChanged = composer.changed(content);
                    Object cachedAction = composer.remembered();
                    // Reuse the cached click action unless the content changed.
                    if (contentChanged || cachedAction == EmptySlot.MARKER) {
                        // Remembering the wrapper keeps one ActionLambda instance across
                        // recompositions while content stays the same.
                        cachedAction = new ActionLambda(0, content);
                        composer.remember(cachedAction);
                    }
                    Buttons.plain(1572864, composer, (Action) cachedAction, ComposableLambdas.create(-1030040563, new IconLambda(str, 7), composer), null, null, null, false);
                } else {
                    // The composer skips this group, so no button is emitted.
                    composer.skipGroup();
                }
                return done;
            }
            case 1: {
                MeasureResult composer = (MeasureResult) first;
                int flags = (Integer) second;
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    ComposableLambda composable = ComposableLambdas.create(-1965085499, new IconLambda(str, 1), composer);
                    // Unlike kind 0, the content action is used as the click directly, without a
                    // remembered wrapper.
                    Buttons.plain(1572864, composer, this.content, composable, null, null, null, false);
                } else {
                    composer.skipGroup();
                }
                return done;
            }
            default: {
                MeasureResult composer = (MeasureResult) first;
                int flags = (Integer) second;
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    ViewModifier modifier = androidx.compose.foundation.layout.c_2.i(EmptyModifier.INSTANCE, 48);
                    int defaultSize = Sizes.defaultValue;
                    // Colors are resolved through the composer from Tints.DEFAULT.
                    ColorSet colors = ButtonStyles.colors(Tints.DEFAULT, composer);
                    ComposableLambda composable = ComposableLambdas.create(-2057158072, new IconLambda(str, 3), composer);
                    Buttons.styled(1572912, composer, this.content, composable, modifier, colors, null, false);
                } else {
                    composer.skipGroup();
                }
                return done;
            }
        }
    }
}
