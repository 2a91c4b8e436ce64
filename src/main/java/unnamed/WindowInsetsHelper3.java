/*
 * Passes the given insets through the view's system window inset computation and writes the
 * resulting left, top, right and bottom back into systemInsets, overwriting the input; rect1
 * receives the local insets that the view computes.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper3 {
   public static void applySystemInsets(View view, Rect systemInsets, Rect rect1) {
      WindowInsets windowInsets = new WindowInsets.Builder()
         .setSystemWindowInsets(Insets.of(systemInsets))
         .build();
      windowInsets = view.computeSystemWindowInsets(windowInsets, rect1);
      Insets insets = windowInsets.getSystemWindowInsets();
      systemInsets.set(insets.left, insets.top, insets.right, insets.bottom);
   }
}
