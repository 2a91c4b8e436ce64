/*
 * A navigation item view that supplies its own layout and default-margin resources. When its
 * height is unconstrained, it reports at least the height offered to it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ExpandToFillItemView extends BaseNavigationItemView {
   @Override
   public final int getItemDefaultMarginResId() {
      return 2131165984;
   }

   @Override
   public final int getItemLayoutResId() {
      return 2131624046;
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // With an unspecified height, grow to at least the offered size.
      if (View.MeasureSpec.getMode(heightMeasureSpec) == 0) {
         int size = View.MeasureSpec.getSize(heightMeasureSpec);
         int height = Math.max(this.getMeasuredHeight(), size);
         // Width and its measure state pass through unchanged, and only the height can grow. For
         // example, with a measured height of 40 and an offered size of 56, the view reports 56.
         this.setMeasuredDimension(this.getMeasuredWidthAndState(), height);
      }

   }

   public ExpandToFillItemView(Context context) {
      super(context);
   }
}
