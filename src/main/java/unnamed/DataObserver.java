/*
 * Receives adapter data-change callbacks and turns every kind of range change into one
 * onItemsChanged call. The kind field decides whether a ViewPager2 is flagged or a
 * ContinuationOwner is told that its data set changed.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class DataObserver extends AdapterObserverBase {
   public final int kind;
   public final Object target;

   public DataObserver(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Positions, counts and payload are ignored; any change is treated the same as a full refresh.
    */
   @Override
   public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
      this.onItemsChanged();
   }

   @Override
   public final void onItemRangeInserted(int positionStart, int itemCount) {
      this.onItemsChanged();
   }

   @Override
   public final void onItemRangeMoved(int fromPosition, int toPosition) {
      this.onItemsChanged();
   }

   @Override
   public final void onItemRangeRemoved(int positionStart, int itemCount) {
      this.onItemsChanged();
   }

   @Override
   public final void onItemsChanged() {
      switch(this.kind) {
      // Kind 0 only sets the pager's fields e and y.l to true; no refresh happens here.
      case 0:
         ViewPager2 pager = (ViewPager2)this.target;
         pager.e = true;
         pager.y.l = true;
         break;
      // Every kind other than 0 casts target to ContinuationOwner, so target must be one for those
      // kinds.
      default:
         ((ContinuationOwner)this.target).onDataSetChanged();
      }

   }
}
