/*
 * Ties a submenu shown in a ListDialog to its ListPresenter. A list click runs the clicked item's
 * action, dismissing the dialog tells the presenter to close the menu, closing this menu or all
 * menus dismisses the dialog, and a tracked Menu or Back key press closes the menu on release. The
 * menu, presenter and dialog fields are set from outside and must be filled before the dialog is
 * used.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class MenuDialogListener implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuCallback {
   public SubMenuModel menu;
   public ListPresenter presenter;
   public ListDialog dialog;

    public MenuDialogListener() {
      super();
   }

    @Override
    public final void onCloseMenu(MenuModel closedMenu, boolean allMenusAreClosing) {
      // Closing some other submenu is ignored.
      if (allMenusAreClosing || closedMenu == this.menu) {
         ListDialog dialog = this.dialog;
         if (dialog != null) {
            dialog.dismiss();
         }
      }

   }

    @Override
    public final boolean onOpenSubMenu(MenuModel subMenu) {
      return false;
   }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
      MenuModel menu = this.menu;
      ListPresenter presenter = this.presenter;
      ExcludingListAdapter adapter = presenter.adapter;
      // The adapter is made lazily and kept on the presenter, so later clicks reuse it; which is
      // the clicked list position.
      if (adapter == null) {
         adapter = new ExcludingListAdapter(presenter);
         presenter.adapter = adapter;
      }

      menu.performItemAction(adapter.getItem(which), null, 0);
   }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
      this.presenter.onCloseMenu(this.menu, true);
   }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
      MenuModel menu = this.menu;
      // 82 = KEYCODE_MENU, 4 = KEYCODE_BACK
      if (keyCode == 82 || keyCode == 4) {
         // A first key-down starts tracking, so only its matching key-up closes the menu;
         // returning true consumes the event.
         if (event.getAction() == 0 && event.getRepeatCount() == 0) {
            Window window = this.dialog.getWindow();
            if (window != null) {
               View decorView = window.getDecorView();
               if (decorView != null) {
                  KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
                  if (dispatcherState != null) {
                     dispatcherState.startTracking(event, this);
                     return true;
                  }
               }
            }
         } else if (event.getAction() == 1 && !event.isCanceled()) {
            Window window = this.dialog.getWindow();
            if (window != null) {
               View decorView = window.getDecorView();
               if (decorView != null) {
                  KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
                  // An untracked release, such as one whose press began elsewhere, falls through
                  // to the shortcut check.
                  if (dispatcherState != null && dispatcherState.isTracking(event)) {
                     menu.close(true);
                     dialogInterface.dismiss();
                     return true;
                  }
               }
            }
         }
      }

      return menu.performShortcut(keyCode, event, 0);
   }
}
