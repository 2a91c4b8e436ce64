/*
 * Builds an anchored popup for an action menu presenter in one of two forms, chosen by
 * constructor: variant 0 for a submenu model and variant 1 for a whole menu model. Both forms hand
 * the presenter's K callback to the popup panel when one exists. Dismissal clears presenter state
 * that depends on the variant (H and L, or G after closing the menu) before the base class
 * dismisses.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ActionMenuPopup extends AnchoredPopupHelper {

   public final int variant;
   public final androidx.appcompat.widget.b this$0;

   public ActionMenuPopup(androidx.appcompat.widget.b actionMenuPresenter, Context context, SubMenuModel menu, View view) {
      super(context, menu, view, false, 2130968610, 0);
      this.variant = 0;
      this.this$0 = actionMenuPresenter;
      // Only when bit 32 of the submenu item's flags is clear is the anchor moved to the
      // presenter's w view, or to u when w is null; otherwise the view passed in stays the anchor.
      if ((menu.item.flags & 32) != 32) {
         View view2 = actionMenuPresenter.w;
         anchorView = view2 == null ? (View) actionMenuPresenter.u : view2;
      }
      BundleHolder bundle = (BundleHolder) (presenterCallback = actionMenuPresenter.K);
      PopupMenuPanel popup = this.popup;
      if (popup != null) {
         popup.setCallback(bundle);
      }
   }

   public ActionMenuPopup(androidx.appcompat.widget.b actionMenuPresenter, Context context, MenuModel menu, View view) {
      super(context, menu, view, true, 2130968610, 0);
      this.variant = 1;
      this.this$0 = actionMenuPresenter;
      // 8388613 is Android's Gravity.END, so this popup aligns to the end edge of its anchor.
      gravity = 8388613;
      BundleHolder bundle = (BundleHolder) (presenterCallback = actionMenuPresenter.K);
      PopupMenuPanel popup = this.popup;
      if (popup != null) {
         popup.setCallback(bundle);
      }
   }

   @Override
   public final void dismiss() {
      int i = this.variant;
      androidx.appcompat.widget.b actionMenuPresenter = this.this$0;
      switch (i) {
         case 0:
            actionMenuPresenter.H = null;
            actionMenuPresenter.L = 0;
            super.dismiss();
            return;
         default:
            // The menu model is closed with true only when the presenter still holds one; G is
            // cleared in either case.
            MenuModel menu = actionMenuPresenter.c;
            if (menu != null) {
               menu.close(true);
            }
            actionMenuPresenter.G = null;
            super.dismiss();
            return;
      }
   }
}
