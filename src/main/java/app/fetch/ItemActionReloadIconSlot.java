/*
 * Holds the paging state for a no-argument click action; a() calls pagingState.b() and returns
 * v9.w_2.a.
 */
package app.fetch;

/** Click action on the paging items; every kind makes the same call. */
public final class ItemActionReloadIconSlot implements ja.a_2 {
  /**
   * Set by ItemActionLabelSlot to 0, 1 or 2; no value changes what a() calls.
   */
  public final int kind;
  public final x5.b_2 pagingState;

  public ItemActionReloadIconSlot(x5.b_2 pagingState, int kind) {
    this.kind = kind; this.pagingState = pagingState;
  }

  @Override
  public final Object a() {
    int kind = this.kind;
    x5.b_2 pagingState = this.pagingState;
    switch (kind) {
      case 0:
        pagingState.b();
        break;

      case 1:
        pagingState.b();
        break;

      default:
        pagingState.b();
        break;
    }
    return v9.w_2.a;
  }
}
