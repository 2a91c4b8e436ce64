/*
 * Static helper that passes the touch-modal flag to a PopupWindow.
 */
package unnamed;

import android.widget.PopupWindow;

public abstract class PopupTouchModal {

   public static void setTouchModal(PopupWindow window, boolean modal) {
      window.setTouchModal(modal);
   }
}
