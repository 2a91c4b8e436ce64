/*
 * Static bridge that sets a View's transition visibility through View.setTransitionVisibility.
 */
package unnamed;

import android.view.View;

public abstract class TransitionVisibilityHelper {
   public static void setTransitionVisibility(View view, int visibility) {
      view.setTransitionVisibility(visibility);
   }
}
