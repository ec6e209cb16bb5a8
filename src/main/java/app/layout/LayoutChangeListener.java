/*
 * Listens for layout changes on a view, with kind choosing the behaviour; for any kind other than
 * 0 it copies the view's horizontal screen position and the window's visible display frame into
 * the AnchoredPopup given as target, each time the view is laid out again.
 */
package app.layout;

import android.view.View;

import popup.AnchoredPopup;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                throw null;
            default:
                // Keep the popup's anchor position and visible frame up to date.
                AnchoredPopup popup = (AnchoredPopup) this.target;
                // getLocationOnScreen fills the two-element array with x then y; only x is stored.
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                popup.locationX = location[0];
                view.getWindowVisibleDisplayFrame(popup.displayFrame);
                return;
        }
    }
}
