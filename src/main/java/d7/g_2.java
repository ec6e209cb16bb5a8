/*
 * Accessibility delegate chosen by kind. Kind 0 gives a MaterialButton its position in a
 * MaterialButtonToggleGroup, 1 mirrors a CheckableImageButton's checkable and checked flags, and
 * other kinds mark a NavigationMenuItemView as checkable. Each node branch lets the wrapped
 * delegate fill the node first, then overrides fields.
 */
package d7;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

public final class g_2 extends s4.b_2 {
   /**
    * Picks the branch and the class that e is cast to.
    */
   public final int d;
   public final View e;

   public g_2(final View target, final int kind) {
      super();
      this.d = kind;
      this.e = target;
   }


   @Override
   public void c(final View host, final AccessibilityEvent event) {
      switch (this.d) {
         case 1:
            super.c(host, event);
            // Only kind 1 changes the event, setting checked from the button's g.
            event.setChecked(((CheckableImageButton) this.e).g);
            return;
         default:
            super.c(host, event);
            return;
      }
   }

   @Override
   public final void d(final View view, final t4.d_2 nodeInfoCompat) {
      final int kind = this.d;
      final View target = this.e;
      final View.AccessibilityDelegate delegate = this.a_3;
      switch(kind) {
         case 0 -> {
            android.view.accessibility.AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoCompat.a;
            // Defaults are filled before the collection position is set, so they do not overwrite
            // it.
            delegate.onInitializeAccessibilityNodeInfo(view, (AccessibilityNodeInfo)accessibilityNodeInfo);
            MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) target;
            // position among the visible buttons of the group, -1 when not found
            int index = -1;
            if (view instanceof MaterialButton) {
               int count = 0;
               int index1 = 0;
               // Example: with children A, B (gone) and C, for view C, A raises the count to 1 and
               // B adds nothing, so C gets 1.
               while(count < group.getChildCount()) {
                  View temp = group.getChildAt(count);
                  if (temp == view) {
                     index = index1;
                     break;
                  }

                  int index1_tmp = index1;
                  if (group.getChildAt(count) instanceof MaterialButton) {
                     index1_tmp = index1;
                     // 8 is View.GONE, so INVISIBLE buttons still count.
                     if (group.getChildAt(count).getVisibility() != 8) {
                        index1_tmp = index1 + 1;
                     }
                  }

                  ++count;
                  index1 = index1_tmp;
               }
            }

            // Row 0 with span 1, column index with span 1, not a heading, and selected when the
            // button's r is set.
            AccessibilityNodeInfo.CollectionItemInfo collectionItemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(0, 1, index, 1, false, ((MaterialButton)view).r);
            accessibilityNodeInfo.setCollectionItemInfo(collectionItemInfo);
         }
         case 1 -> {
            android.view.accessibility.AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoCompat.a;
            delegate.onInitializeAccessibilityNodeInfo(view, (AccessibilityNodeInfo)accessibilityNodeInfo);
            CheckableImageButton button = (CheckableImageButton) target;
            accessibilityNodeInfo.setCheckable(button.h);
            accessibilityNodeInfo.setChecked(button.g);
         }
         default -> {
         AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoCompat.a;
         delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
         // Only checkability is set, from A; checked stays as the delegate left it.
         accessibilityNodeInfo.setCheckable(((NavigationMenuItemView)target).A);
         }
      }
   }

}
