/*
 * Exposes a chip to accessibility services as two virtual views: 0 for the body and 1 for the
 * close icon. Touches and traversal pick a view id. Node population copies chip state onto the
 * host node and the close-icon node. Click actions and keyboard focus are routed back to the
 * chip's click handling and to the close icon's drawable state.
 */
package app.chip.bridge;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.google.android.material.chip.Chip;

import io.github.tommygeenexus.usbdonglecontrol.R;

import java.util.ArrayList;

// Virtual view 0 is the chip body, virtual view 1 is the close icon.
public final class ChipAccessibilityHelper extends ExploreByTouchHelper {
    public final Chip chip;
    public ChipAccessibilityHelper(Chip chip, Chip host) { super(host); this.chip = chip; }
    /**
     * Returns only 0 or 1, so any touch outside the close icon's touch bounds, or any touch when
     * there is no close icon, lands on the body.
     */
    @Override public final int getVirtualViewAt(float x, float y) { if (chip.hasCloseIcon() && Chip.getCloseIconTouchBounds(chip).contains(x, y)) { return 1; } return 0; }
    /**
     * The close icon is listed only when there is a drawable whose close icon is visible and a
     * close-icon click listener is set.
     */
    @Override public final void getVisibleVirtualViews(ArrayList visitedVirtualViewIds) { visitedVirtualViewIds.add(Integer.valueOf(0)); if (chip.hasCloseIcon()) { ChipDrawable drawable = chip.chipDrawable; if (drawable != null && drawable.closeIconVisible && chip.onCloseIconClickListener != null) { visitedVirtualViewIds.add(Integer.valueOf(1)); } } }
    @Override public final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        // 16 is ACTION_CLICK; other actions return false.
        if (action != 16) return false;
        if (virtualViewId == 0) return chip.performClick();
        if (virtualViewId == 1) {
            chip.playSoundEffect(0);
            View.OnClickListener listener = chip.onCloseIconClickListener;
            boolean handled = false;
            if (listener != null) { listener.onClick(chip); handled = true; }
            // Type 1 is TYPE_VIEW_CLICKED. The sound and this event happen even with no listener,
            // yet the method returns true only when one ran.
            if (chip.touchHelperEnabled) { chip.touchHelper.sendEventForVirtualView(1, 1); }
            return handled;
        }
        return false;
    }
    @Override public final void onPopulateNodeForHost(AccessibilityNodeInfoCompat nodeInfo) { AccessibilityNodeInfo info = nodeInfo.mInfo; ChipDrawable drawable = chip.chipDrawable; boolean checkable = (drawable != null && drawable.checkable); info.setCheckable(checkable); info.setClickable(chip.isClickable()); nodeInfo.setClassName(chip.getAccessibilityClassName()); CharSequence text = chip.getText(); nodeInfo.setText(text); }
    @Override public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        AccessibilityNodeInfo info = node.mInfo;
        if (virtualViewId == 1) {
            CharSequence description; CharSequence closeIconDescription = chip.getCloseIconContentDescription();
            // Without a set description, the resource is formatted with the chip text, or "" when
            // that text is empty, then trimmed.
            if (closeIconDescription != null) description = closeIconDescription; else { CharSequence txt = chip.getText(); description = chip.getContext().getString(R.string.mtrl_chip_close_icon_content_description, TextUtils.isEmpty(txt) ? "" : txt).trim(); }
            info.setContentDescription(description); info.setBoundsInParent(Chip.getCloseIconTouchBoundsInt(chip)); node.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK); info.setEnabled(chip.isEnabled()); node.setClassName(Button.class.getName());
        } else { info.setContentDescription(""); info.setBoundsInParent(Chip.EMPTY_BOUNDS); }
    }
    /**
     * Only id 1 updates closeIconPressed. The close icon then takes the pressed+enabled or the
     * default state, and a refresh follows only if that state changed.
     */
    @Override public final void onVirtualViewKeyboardFocusChanged(int virtualViewId, boolean pressed) { if (virtualViewId == 1) { chip.closeIconPressed = pressed; } ChipDrawable drawable = chip.chipDrawable; int[] states = chip.closeIconPressed ? new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled} : ChipDrawable.DEFAULT_STATE; boolean changed = drawable.closeIcon != null && drawable.setCloseIconState(states); if (changed) { chip.refreshDrawableState(); } }
}
