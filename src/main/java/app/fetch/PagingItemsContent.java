/*
 * For each index, m casts its arguments and, when O returns true, emits y0.v_2.d with the fill
 * modifier from layout.c_2.a. Its content is built by l1.i.d around a new PagingItemCard that
 * carries the index, the paging state and the four callbacks.
 */
package app.fetch;

/**
 * Items slot of the lazy list: shows the paged item at each index in a card that fills the
 * available space.
 */
public final class PagingItemsContent implements ja.g_2 {
  public final x5.b_2 pagingState;
  public final ja.c_2 onEdit;
  public final ja.c_2 onShare;
  public final ja.c_2 onDelete;
  public final ja.c_2 onDetails;

  public PagingItemsContent(
      x5.b_2 pagingState,
      ja.c_2 onEdit,
      ja.c_2 onShare,
      ja.c_2 onDelete,
      ja.c_2 onDetails) {
    this.pagingState = pagingState;
    this.onEdit = onEdit;
    this.onShare = onShare;
    this.onDelete = onDelete;
    this.onDetails = onDetails;
  }

  @Override
  public final Object m(Object thisItemsObject, Object indexObject, Object $compositionObject,
      Object flagsObject) {
    f0.f_2 $this$items = (f0.f_2) thisItemsObject;
    int index = (Integer) indexObject;
    d1.s_2 $composition = (d1.s_2) $compositionObject;
    int $dirty = (Integer) flagsObject;
    ka.k_2.e($this$items, "$this$items");
    // When bits 0x30 of $dirty are both clear, one is set from e(index): 32 if it returns true, 16
    // otherwise.
    if (($dirty & 0x30) == 0) {
      $dirty |= $composition.e(index) ? 32 : 16;
    }
    // Content is emitted only when O returns true for these bits; otherwise R is called and no
    // card is built.
    if ($composition.O($dirty & 1, ($dirty & 0x91) != 144)) {
      y0.v_2.d(androidx.compose.foundation.layout.c_2.a, null, null, null,
          l1.i.d(-1736107000,
              new PagingItemCard(pagingState, index, onEdit, onShare, onDelete, onDetails),
              $composition),
          $composition, 24582);
    } else {
      $composition.R();
    }
    return v9.w_2.a;
  }
}
