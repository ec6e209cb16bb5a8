/*
 * Renders one list item through ItemIcons.loadStateItem and gives it a click action that calls b()
 * on the shared paging state. d casts its three untyped arguments and keeps one action per
 * composition slot, rebuilding it only when needed, then returns v9.w_2.a. All three kind branches
 * run the same steps and differ only in the kind handed to ItemActionReloadIconSlot.
 */
package app.fetch;

/** Lazy list item whose action row calls back into the paging items; the kind picks the action. */
public final class ItemActionLabelSlot implements ja.f_2 {
  public final int kind;
  public final x5.b_2 pagingState;

  public ItemActionLabelSlot(x5.b_2 pagingState, int kind) {
    this.kind = kind; this.pagingState = pagingState;
  }

  @Override
  public final Object d(Object thisItemObject, Object $compositionObject, Object $changedObject) {
    int kind = this.kind;
    f0.f_2 $this$item = (f0.f_2) thisItemObject;
    d1.s_2 $composition = (d1.s_2) $compositionObject;
    int $changed = (Integer) $changedObject;
    switch (kind) {
        case 0: {
            ka.k_2.e($this$item, "$this$item");
            // Content is built only when O returns true for these flag bits; otherwise the else
            // branch calls R and nothing is drawn.
            if ($composition.O($changed & 1, ($changed & 0x11) != 16)) {
              x5.b_2 pagingState = this.pagingState;
              boolean changed = $composition.i(pagingState);
              Object action = $composition.L();
              // A new action is built and stored with i0 only when i reports pagingState changed
              // or the value from L is the sentinel d1.n_2.a; otherwise the stored action is
              // reused.
              if (changed || action == d1.n_2.a) {
                action = new ItemActionReloadIconSlot(pagingState, 1);
                $composition.i0(action);
              }
              ItemIcons.loadStateItem(null, null, (ja.a_2) action, $composition, 0);
            } else {
              $composition.R();
            }
            return v9.w_2.a;
        }
        case 1: {
            ka.k_2.e($this$item, "$this$item");
            if ($composition.O($changed & 1, ($changed & 0x11) != 16)) {
              x5.b_2 pagingState = this.pagingState;
              boolean changed = $composition.i(pagingState);
              Object action = $composition.L();
              if (changed || action == d1.n_2.a) {
                // Kind 1 maps to reload kind 0 here, and kind 0 to reload kind 1; since every kind
                // of ItemActionReloadIconSlot calls b(), the click has the same effect in each
                // branch.
                action = new ItemActionReloadIconSlot(pagingState, 0);
                $composition.i0(action);
              }
              ItemIcons.loadStateItem(null, null, (ja.a_2) action, $composition, 0);
            } else {
              $composition.R();
            }
            return v9.w_2.a;
        }
        default: {
            ka.k_2.e($this$item, "$this$item");
            if ($composition.O($changed & 1, ($changed & 0x11) != 16)) {
              x5.b_2 pagingState = this.pagingState;
              boolean changed = $composition.i(pagingState);
              Object action = $composition.L();
              if (changed || action == d1.n_2.a) {
                // Any other kind value uses reload kind 2.
                action = new ItemActionReloadIconSlot(pagingState, 2);
                $composition.i0(action);
              }
              ItemIcons.loadStateItem(null, null, (ja.a_2) action, $composition, 0);
            } else {
              $composition.R();
            }
            return v9.w_2.a;
        }
    }
  }
}
