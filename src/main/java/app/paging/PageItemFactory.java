/*
 * Builds measured page items for a pager. The constructor captures layout settings shared by every
 * page. createPage then looks up one page's key and content type, measures its content through the
 * inherited measure method, and bundles those results with the shared settings into a PageItem.
 * All fields are final, so one factory keeps the same settings for every page it creates.
 */
package app.paging;

import layout.Constraints;
import app.ui.compose.PageFactory;
import app.ui.compose.PageScope;
import unit.ConstraintsUtils;
import unit.DensityConverter;
import unit.LayoutDirection;

import java.util.List;

public final class PageItemFactory extends PageFactory {
   public final PageScope pageScope;
   public final int pageCount;
   public final int pageSpacing;
   public final Constraints constraints;
   public final int startIndex;
   public final int beforeContentPadding;
   public final long mainAxisSpacing;
   public final ItemProvider itemProvider;
   public final PageProvider pageProvider;
   public final PageScope scopeInstance;
   public final long maxConstraints;

   public PageItemFactory(long baseConstraints, PageProvider pageProvider, PageScope pageScope, int pageCount, int pageSpacing, Constraints constraints, int startIndex, int beforeContentPadding, long mainAxisSpacing, ItemProvider itemProvider) {
      super(0);
      this.pageScope = pageScope;
      this.pageCount = pageCount;
      this.pageSpacing = pageSpacing;
      this.constraints = constraints;
      this.startIndex = startIndex;
      this.beforeContentPadding = beforeContentPadding;
      this.mainAxisSpacing = mainAxisSpacing;
      this.itemProvider = itemProvider;
      this.pageProvider = pageProvider;
      this.scopeInstance = pageScope;
      // maxConstraints is computed once per factory, from baseConstraints after density
      // conversion, with Integer.MAX_VALUE and 5 passed to the copy helper.
      this.maxConstraints = ConstraintsUtils.copy(DensityConverter.convert(baseConstraints), Integer.MAX_VALUE, 5);
   }

   /**
    * childConstraints serves twice: it bounds the measurement of the page content, and it is
    * stored in the returned PageItem.
    */
   public final PageItem createPage(int index, long childConstraints) {
      PageProvider provider = this.pageProvider;
      Object key = provider.getKey(index);
      Object contentType = provider.contentProvider.getContentType(index);
      List placeables = measure(this.scopeInstance, index, childConstraints);
      // The last page gets no trailing spacing
      int spacing = index == this.pageCount - 1 ? 0 : this.pageSpacing;
      LayoutDirection layoutDirection = this.pageScope.measureScope.getLayoutDirection();
      androidx.compose.foundation.lazy.layout.b_2 itemAnimator = this.itemProvider.itemAnimator;
      Constraints constraints = this.constraints;
      int startIndex = this.startIndex;
      int beforeContentPadding = this.beforeContentPadding;
      long mainAxisSpacing = this.mainAxisSpacing;
      // Arguments are positional, so this order must match the PageItem constructor; spacing is
      // the per-page value computed above, not the raw pageSpacing field.
      return new PageItem(index, placeables, constraints, layoutDirection, startIndex, beforeContentPadding, spacing, mainAxisSpacing, key, contentType, itemAnimator, childConstraints);
   }
}
