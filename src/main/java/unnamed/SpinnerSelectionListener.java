/*
 * An item-selection listener whose kind picks what the target is. With kind 0, the target is a
 * ListPopupWindow, and picking a real position shows the selection again on its drop-down list.
 * With any other kind, the target is a SearchView, and the selected position is passed to its o
 * method.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.SearchView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public SpinnerSelectionListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void clearSelection(AdapterView<?> parent) {
    }

    private final void resetSelection(AdapterView<?> parent) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> parent, View view, int i, long j) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                // A position of -1 is ignored, and a null drop-down list c is skipped, so no call
                // is made before that list exists.
                if (i != -1) {
                    ListPopupWindow listPopupWindow = (ListPopupWindow) obj;
                    g03 dropDownList = listPopupWindow.c;
                    if (dropDownList != null) {
                        dropDownList.setListSelectionHidden(false);
                    }
                    return;
                }
                return;
            default:
                ((SearchView) obj).o(i);
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> parent) {
        int i = this.kind;
    }
}
