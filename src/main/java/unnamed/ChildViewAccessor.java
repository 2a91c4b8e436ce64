/*
 * Gives indexed access to child views, the item count, and each view's start and end positions.
 */
package unnamed;

import android.view.View;

public interface ChildViewAccessor {
   View getChildAt(int index);

   int getChildCount();

   int getItemCount();

   int getViewEnd(View view);

   int getViewStart(View view);
}
