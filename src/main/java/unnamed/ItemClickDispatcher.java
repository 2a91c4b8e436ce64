/*
 * Routes a list item click to one of three targets chosen by kind: 0 is a DropdownPopup, 1 is a
 * MaterialAutoCompleteTextView, and any other value is a SearchView. The target is cast on every
 * click, so kind and target must match when the dispatcher is constructed.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
   public final int kind;
   public final Object target;

   public ItemClickDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0: {
            // Selects the row on the popup's spinner and fires the spinner's click listener with
            // the adapter's item id, but only when a listener is set; then it closes the popup.
            DropdownPopup popup = (DropdownPopup) target;
            AdapterView spinner = popup.spinner;
            spinner.setSelection(position);
            if (spinner.getOnItemClickListener() != null) {
               spinner.performItemClick(view, position, popup.adapter.getItemId(position));
            }
            popup.dismiss();
            return;
         }
         case 1: {
            MaterialAutoCompleteTextView textView = (MaterialAutoCompleteTextView) target;
            ListPopupWindow listPopup = textView.modalListPopup;
            // A negative position means no row was given, so the popup's selected item is used
            // while the popup is showing, and null otherwise; for example, position 3 reads
            // adapter item 3.
            Object item = position < 0 ? !listPopup.mPopup.isShowing() ? null : listPopup.mDropDownList.getSelectedItem() : textView.getAdapter().getItem(position);
            int maxItems = MaterialAutoCompleteTextView.z;
            textView.updateText(item);
            AdapterView.OnItemClickListener listener = textView.getOnItemClickListener();
            if (listener != null) {
               // fall back to the popup's current selection when no valid row was clicked
               if (view == null || position < 0) {
                  if (!listPopup.mPopup.isShowing()) {
                     view = null;
                  } else {
                     view = listPopup.mDropDownList.getSelectedView();
                  }
                  // When the popup is hidden, the listener receives a null view, position -1 and
                  // id Long.MIN_VALUE.
                  position = !listPopup.mPopup.isShowing() ? -1 : listPopup.mDropDownList.getSelectedItemPosition();
                  if (!listPopup.mPopup.isShowing()) {
                     id = Long.MIN_VALUE;
                  } else {
                     id = listPopup.mDropDownList.getSelectedItemId();
                  }
               }
               // The dropdown list is passed as the parent, not the original parent.
               listener.onItemClick(listPopup.mDropDownList, view, position, id);
            }
            // Closes the popup whether or not a listener ran.
            listPopup.dismiss();
            return;
         }
         default:
            ((SearchView) target).n(position);
            return;
      }
   }
}
