/*
 * Builds the card content for one paged item. It first marks an access of index on the paging
 * state: it calls observer.c when an observer is set, and calls buffer.b when the index lies in
 * the buffer window. It then reads the item from pagingState.c and lays out a row of three
 * columns. The access block sits between setting loader to TRUE and back to FALSE, and an index
 * out of range throws before the item is read. Each of the four callbacks is wrapped in an
 * ItemCallbackAction with its own kind, kept across calls and rebuilt when g or i reports a
 * change.
 */
package app.fetch;

import android.os.Build;
import android.util.Log;

import androidx.compose.foundation.layout.FillElement;

import app.model.FetchedItem;

import b0.f1_2;
import b0.h1_2;
import b0.i1_2;

import cb.c1_2;

import app.settings.t1_2;
import app.settings.z0_2;
import app.settings.z2_2;

import w5.r0_2;

import y0.a0_2;
import y0.b0_2;
import y0.l0_2;
import y0.m0_2;
import y0.p5_2;
import y0.q5_2;
import y0.u4_2;

// Card content for one index of the paging items: reads the item (telling the pager which index
// was accessed) and lays out the icon buttons, the title and the text buttons in a row.
public final class PagingItemCard implements ja.f_2 {
  public final x5.b_2 pagingState;
  public final int index;
  /**
   * Each callback goes into an ItemCallbackAction with a fixed kind: edit 3, share 0, delete 1,
   * details 2.
   */
  public final ja.c_2 onEdit;
  public final ja.c_2 onShare;
  public final ja.c_2 onDelete;
  public final ja.c_2 onDetails;

  public PagingItemCard(
      x5.b_2 pagingState,
      int index,
      ja.c_2 onEdit,
      ja.c_2 onShare,
      ja.c_2 onDelete,
      ja.c_2 onDetails) {
    this.pagingState = pagingState;
    this.index = index;
    this.onEdit = onEdit;
    this.onShare = onShare;
    this.onDelete = onDelete;
    this.onDetails = onDetails;
  }

  @Override
  public final Object d(Object thisElevatedCardObject, Object $compositionObject,
      Object flagsObject) {
    x5.b_2 pagingState = this.pagingState;
    int index = this.index;
    ja.c_2 onEdit = this.onEdit;
    ja.c_2 onShare = this.onShare;
    ja.c_2 onDelete = this.onDelete;
    ja.c_2 onDetails = this.onDetails;
    b0.t_2 $this$ElevatedCard = (b0.t_2) thisElevatedCardObject;
    d1.s_2 $composition = (d1.s_2) $compositionObject;
    int $dirty = (Integer) flagsObject;
    // Sentinel compared with each stored action from L; a match forces that action to be built.
    z0_2 empty = d1.n_2.a;
    ka.k_2.e($this$ElevatedCard, "$this$ElevatedCard");
    // Nothing below runs unless O returns true for these flag bits; the else branch calls R and
    // returns.
    if ($composition.O($dirty & 1, ($dirty & 0x11) != 16)) {
      x5.a_2 state = pagingState.b;

      c1_2 loader = state.j;
      Object current;
      // Rereads loader and repeats until i(current, TRUE) returns true; the Boolean cast throws
      // ClassCastException for another type, and getClass() throws NullPointerException on null.
      do {
        Object value;
        current = value = loader.getValue();
        ((Boolean) value).getClass();
      } while (!loader.i(current, Boolean.TRUE));

      state.h = true;
      state.i = index;
      // Level 2 is Log.VERBOSE, matching the Log.v call; for index 7 the message reads "Accessing
      // item index[7]".
      if (Build.ID != null && Log.isLoggable("Paging", 2)) {
        String message = "Accessing item index[" + index + "]";
        ka.k_2.e(message, "message");
        Log.v("Paging", message, null);
      }
      w5.i observer = state.b;
      // state.b may be null, in which case no observer is told of the access.
      if (observer != null) {
        observer.c(state.d.a(index));
      }

      r0_2 buffer = state.d;
      // Indices run from 0 to d()-1: with d() of 3, index 3 throws IndexOutOfBoundsException with
      // message "Index: 3, Size: 3" before the item is read.
      if (index < 0 || index >= buffer.d()) {
        if (index < 0) {
          buffer.getClass();
        }
        StringBuilder bounds = new StringBuilder("Index: ");
        bounds.append(index);
        bounds.append(", Size: ");
        bounds.append(buffer.d());
        throw new IndexOutOfBoundsException(bounds.toString());
      }

      // windowIndex is the index relative to buffer.c, and b runs only when it falls in [0,
      // buffer.b); with c 10 and b 20, index 15 gives 5 and calls b(5), while index 35 gives 25
      // and skips the call.
      int windowIndex = index - buffer.c;
      if (windowIndex >= 0 && windowIndex < buffer.b) {
        buffer.b(windowIndex);
      }

      Object previous;
      // Same retry loop as above, now until loader holds FALSE, ending the span opened by setting
      // it TRUE.
      do {
        Object value;
        previous = value = loader.getValue();
        ((Boolean) value).getClass();
      } while (!loader.i(previous, Boolean.FALSE));

      // The item comes from the current value of pagingState.c, not from buffer; a null entry
      // returns early, so nothing is laid out for that index.
      FetchedItem item = (FetchedItem) ((w5.j_2) pagingState.c.getValue()).get(index);
      if (item == null) {
        return v9.w_2.a;
      }

      // Outer row
      p1.p_2 rowModifier = androidx.compose.foundation.layout.b_2.f(p1.m_2.a, t9.a_2.a);
      p1.g_2 verticalAlignment = p1.c_2.n;
      h1_2 rowPolicy = f1_2.a(b0.i.a, verticalAlignment, $composition, 48);
      int rowHash = Long.hashCode($composition.T);
      t1_2 rowLocals = $composition.m();
      p1.p_2 rowMaterialized = p1.a_2.c($composition, rowModifier);
      n2.k_2.c.getClass();
      n2.i nodeConstructor = n2.j_2.b;
      // Each of the four containers (this row and three columns) follows the same sequence: b0,
      // then l(nodeConstructor) when S is true or l0 otherwise, then the measure policy, locals,
      // hash and modifier setters.
      $composition.b0();
      if ($composition.S) {
        $composition.l(nodeConstructor);
      } else {
        $composition.l0();
      }
      n2.h_2 setMeasurePolicy = n2.j_2.f;
      d1.c_2.w($composition, setMeasurePolicy, rowPolicy);
      n2.h_2 setLocals = n2.j_2.e;
      d1.c_2.w($composition, setLocals, rowLocals);
      n2.h_2 setHash = n2.j_2.g;
      // The hash is written only when S is true or the value from L differs from rowHash, so an
      // unchanged hash is not rewritten.
      if ($composition.S || !ka.k_2.a($composition.L(), rowHash)) {
        a4.h_2.u(rowHash, $composition, rowHash, setHash);
      }
      n2.h_2 setModifier = n2.j_2.d;
      d1.c_2.w($composition, setModifier, rowMaterialized);

      // Column with the icon buttons
      p1.p_2 iconWeight = i1_2.a(1.0F);
      // The icon column passes 1.0F to i1_2.a while the title and button columns pass 2.0F, each
      // then combined with this fill.
      FillElement fill = androidx.compose.foundation.layout.c_2.a;
      p1.p_2 iconColumnModifier = iconWeight.d(fill);
      p1.f_2 iconAlignment = p1.c_2.p;
      b0.d_2 columnArrangement = b0.i.c;
      b0.s_2 iconColumnPolicy = b0.q_2.a(columnArrangement, iconAlignment, $composition, 48);
      int iconColumnHash = Long.hashCode($composition.T);
      t1_2 iconColumnLocals = $composition.m();
      p1.p_2 iconColumnMaterialized = p1.a_2.c($composition, iconColumnModifier);
      $composition.b0();
      if ($composition.S) {
        $composition.l(nodeConstructor);
      } else {
        $composition.l0();
      }
      d1.c_2.w($composition, setMeasurePolicy, iconColumnPolicy);
      d1.c_2.w($composition, setLocals, iconColumnLocals);
      if ($composition.S || !ka.k_2.a($composition.L(), iconColumnHash)) {
        a4.h_2.u(iconColumnHash, $composition, iconColumnHash, setHash);
      }
      d1.c_2.w($composition, setModifier, iconColumnMaterialized);
      // A single | keeps both g and i evaluated on every pass, so neither check is skipped when
      // the first is true.
      boolean editChanged = $composition.g(onEdit) | $composition.i(item);
      Object editAction = $composition.L();
      if (editChanged || editAction == empty) {
        editAction = new ItemCallbackAction(onEdit, item, 3);
        $composition.i0(editAction);
      }
      y0.v_2.g(1572864, $composition, (ja.a_2) editAction, ItemIcons.editIcon, null, null, null, false);
      boolean shareChanged = $composition.g(onShare) | $composition.i(item);
      Object shareAction = $composition.L();
      if (shareChanged || shareAction == empty) {
        shareAction = new ItemCallbackAction(onShare, item, 0);
        $composition.i0(shareAction);
      }
      y0.v_2.g(1572864, $composition, (ja.a_2) shareAction, ItemIcons.shareIcon, null, null, null, false);
      // Closes the icon column; each q(true) closes the container opened by the most recent
      // unclosed b0.
      $composition.q(true);

      // Column with the title
      p1.p_2 titleColumnModifier = i1_2.a(2.0F).d(fill);
      b0.s_2 titleColumnPolicy = b0.q_2.a(columnArrangement, p1.c_2.q, $composition, 48);
      int titleColumnHash = Long.hashCode($composition.T);
      t1_2 titleColumnLocals = $composition.m();
      p1.p_2 titleColumnMaterialized = p1.a_2.c($composition, titleColumnModifier);
      $composition.b0();
      if ($composition.S) {
        $composition.l(nodeConstructor);
      } else {
        $composition.l0();
      }
      d1.c_2.w($composition, setMeasurePolicy, titleColumnPolicy);
      d1.c_2.w($composition, setLocals, titleColumnLocals);
      if ($composition.S || !ka.k_2.a($composition.L(), titleColumnHash)) {
        a4.h_2.u(titleColumnHash, $composition, titleColumnHash, setHash);
      }
      d1.c_2.w($composition, setModifier, titleColumnMaterialized);
      // item.title is the only field of the item that the card reads for display.
      u4_2.b(item.title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0,
          ((p5_2) $composition.k(q5_2.a)).h, $composition, 0, 24960, 110590);
      $composition.q(true);

      // Column with the text buttons
      p1.p_2 buttonColumnModifier = i1_2.a(2.0F).d(fill);
      b0.s_2 buttonColumnPolicy = b0.q_2.a(columnArrangement, p1.c_2.r, $composition, 48);
      int buttonColumnHash = Long.hashCode($composition.T);
      t1_2 buttonColumnLocals = $composition.m();
      p1.p_2 buttonColumnMaterialized = p1.a_2.c($composition, buttonColumnModifier);
      $composition.b0();
      if ($composition.S) {
        $composition.l(nodeConstructor);
      } else {
        $composition.l0();
      }
      d1.c_2.w($composition, setMeasurePolicy, buttonColumnPolicy);
      d1.c_2.w($composition, setLocals, buttonColumnLocals);
      if ($composition.S || !ka.k_2.a($composition.L(), buttonColumnHash)) {
        a4.h_2.u(buttonColumnHash, $composition, buttonColumnHash, setHash);
      }
      d1.c_2.w($composition, setModifier, buttonColumnMaterialized);
      boolean deleteChanged = $composition.g(onDelete) | $composition.i(item);
      Object deleteAction = $composition.L();
      if (deleteChanged || deleteAction == empty) {
        deleteAction = new ItemCallbackAction(onDelete, item, 1);
        $composition.i0(deleteAction);
      }
      ja.a_2 onDeleteAction = (ja.a_2) deleteAction;
      float buttonDefaultsField = b0_2.a;
      z2_2 localColorScheme = m0_2.a;
      long schemeColor = ((l0_2) $composition.k(localColorScheme)).y;
      long colorOverride = w1.o_2.g;
      a0_2 defaultColors = b0_2.b((l0_2) $composition.k(localColorScheme));
      // 16L is the unspecified color: fall back to the default button colors
      long containerColor = schemeColor == 16L ? defaultColors.a : schemeColor;
      // For example, if w1.o_2.g equals 16L, content, disabled container and disabled content take
      // defaultColors.b, .c and .d; any other value is used for all three, while containerColor
      // depends only on the scheme's y.
      long contentColor = colorOverride != 16L ? colorOverride : defaultColors.b;
      long disabledContainerColor = colorOverride != 16L ? colorOverride : defaultColors.c;
      if (colorOverride != 16L) {
        defaultColors.getClass();
      } else {
        colorOverride = defaultColors.d;
      }
      // Only the delete button gets this built a0_2; the details button below passes null in that
      // position.
      y0.v_2.b(onDeleteAction, null, false, null,
          new a0_2(containerColor, contentColor, disabledContainerColor, colorOverride), null, null,
          ItemIcons.deleteLabel, $composition, 805306368, 494);
      boolean detailsChanged = $composition.g(onDetails) | $composition.i(item);
      Object detailsAction = $composition.L();
      if (detailsChanged || detailsAction == empty) {
        detailsAction = new ItemCallbackAction(onDetails, item, 2);
        $composition.i0(detailsAction);
      }
      y0.v_2.b((ja.a_2) detailsAction, null, false, null, null, null, null, ItemIcons.detailsLabel,
          $composition, 805306368, 510);
      // Closes the button column, and the next q(true) closes the outer row.
      $composition.q(true);
      $composition.q(true);
      return v9.w_2.a;
    } else {
      $composition.R();
      return v9.w_2.a;
    }
  }

}
