/*
 * Font-loading callback for two kinds of target, chosen by kind. For kind 0 the target is a chip:
 * a retrieved font makes it set its text again and redo layout, and a failure does nothing. For
 * any other kind the target is a TextDrawableHelper: its text size is marked dirty, and its
 * delegate, if present, is told the size changed.
 */
package app.chip.bridge;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.TextDrawableHelper;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class ChipFontCallback extends TextAppearanceFontCallback {
    // kind 0: target is a Chip; otherwise target is a TextDrawableHelper
    public final int kind;
    public final Object target;
    public ChipFontCallback(int kind, Object target) { super(); this.kind = kind; this.target = target; }

    private final void ignoreRetrievalFailure(int reason) {}

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // Kind 0 takes no action on failure.
        switch (kind) {
            case 0:
                break;
            default: {
                TextDrawableHelper holder = (TextDrawableHelper) target;
                holder.textSizeDirty = true;
                TextDrawableHelper.TextDrawableDelegate callback = (TextDrawableHelper.TextDrawableDelegate) holder.delegate.get();
                if (callback != null) { callback.onTextSizeChange(); }
                break;
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        switch (kind) {
            case 0: {
                Chip chip = (Chip) target;
                ChipDrawable chipDrawable = chip.chipDrawable;
                // The text comes from the drawable when it draws text, and from the chip
                // otherwise.
                chip.setText(chipDrawable.shouldDrawText ? chipDrawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                break;
            }
            default: {
                // A font resolved synchronously skips the dirty flag and the notification; only a
                // later arrival triggers them.
                if (!fontResolvedSynchronously) {
                    TextDrawableHelper holder = (TextDrawableHelper) target;
                    holder.textSizeDirty = true;
                    TextDrawableHelper.TextDrawableDelegate callback = (TextDrawableHelper.TextDrawableDelegate) holder.delegate.get();
                    if (callback != null) { callback.onTextSizeChange(); }
                }
                break;
            }
        }
    }
}
