/*
 * Listens to scrolling of the list inside a ListPopupWindow. onScroll does nothing, and
 * onScrollStateChanged reacts only when the user starts a touch scroll.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;

public final class PopupScrollListener
implements AbsListView.OnScrollListener {
    public final ListPopupWindow popup;

    public PopupScrollListener(ListPopupWindow listPopupWindow) {
        this.popup = listPopupWindow;
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        ListPopupWindow listPopupWindow = this.popup;
        PopupRunnable runnable = listPopupWindow.E;
        PopupWindow popupWindow = listPopupWindow.M;
        // 1 is SCROLL_STATE_TOUCH_SCROLL. An input method mode of 2, INPUT_METHOD_NOT_NEEDED,
        // makes the listener return without doing anything.
        if (scrollState == 1) {
            if (popupWindow.getInputMethodMode() == 2) {
                return;
            }
            // Removes any pending post of the runnable before running it directly, so it runs now
            // instead of later. Nothing happens while the popup has no content view.
            if (popupWindow.getContentView() != null) {
                listPopupWindow.I.removeCallbacks(runnable);
                runnable.run();
            }
        }
    }
}
