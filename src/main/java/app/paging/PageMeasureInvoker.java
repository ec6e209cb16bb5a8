/*
 * Turns a two-argument function call into a single PageLayout.compose call. The constructor
 * captures the measure scope, item provider, pager state, layout options and a start and end page.
 * invoke adds the incoming measure result and flag values derived from the two pages, then returns
 * Unit.INSTANCE.
 */
package app.paging;

import axis.Orientation;
import common.Unit;
import functions.Continuation;
import functions.Function2;
import layout.Constraints;
import layout.MeasureScope;
import params.LayoutParams;
import runtime.ChangedFlags;
import app.settings.MeasureResult;
import state.LazyState;
import state.PagerState;
import app.context.PageLayout;

public final class PageMeasureInvoker implements Function2 {
   public final MeasureScope measureScope;
   public final ItemProvider itemProvider;
   public final PagerState pagerState;
   public final LayoutParams layoutParams;
   public final boolean reverseLayout;
   public final Orientation orientation;
   public final Constraints constraints;
   public final LazyState lookahead;
   public final Continuation continuation;
   public final int startPage;
   public final int endPage;

   public PageMeasureInvoker(MeasureScope measureScope, ItemProvider itemProvider, PagerState pagerState, LayoutParams layoutParams, boolean reverseLayout, Orientation orientation, Constraints constraints, LazyState lookahead, Continuation continuation, int startPage, int endPage) {
      this.measureScope = measureScope;
      this.itemProvider = itemProvider;
      this.pagerState = pagerState;
      this.layoutParams = layoutParams;
      this.reverseLayout = reverseLayout;
      this.orientation = orientation;
      this.constraints = constraints;
      this.lookahead = lookahead;
      this.continuation = continuation;
      this.startPage = startPage;
      this.endPage = endPage;
   }

   @Override
   public final Object invoke(Object result, Object changed) {
      MeasureResult measureResult = (MeasureResult) result;
      // The lowest bit of startPage is set before update, so 4 becomes 5 while 5 stays 5; endPage
      // goes in unchanged.
      int startFlags = ChangedFlags.update(this.startPage | 1);
      int endFlags = ChangedFlags.update(this.endPage);
      // Arguments are positional and must match PageLayout.compose, with the measure result
      // followed by the start flags and then the end flags.
      PageLayout.compose(this.measureScope, this.itemProvider, this.pagerState, this.layoutParams, this.reverseLayout, this.orientation, this.constraints, this.lookahead, this.continuation, measureResult, startFlags, endFlags);
      return Unit.INSTANCE;
   }
}
