/*
 * Text listener for a single-date text field in a Material date picker. The inherited parsing uses
 * the pattern, format, input layout and constraints. A parsed day, or null, is written to the
 * selector and passed to the selection listener. An incomplete entry is reported through
 * onIncompleteSelectionChanged.
 */
package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class SingleDateTextChangeListener extends com.google.android.material.datepicker.g {
    public final TextInputLayout errorLayout;
    public final SelectionListener listener;
    public final SingleDateSelector selector;

    /**
     * The first input layout and the constraints go to the superclass; the second layout is kept
     * separately as errorLayout.
     */
    public SingleDateTextChangeListener(SingleDateSelector singleDateSelector, String pattern, SimpleDateFormat simpleDateFormat, TextInputLayout textInputLayout, CalendarConstraints calendarConstraints, SelectionListener selectionListener, TextInputLayout textInputLayout2) {
        super(pattern, simpleDateFormat, textInputLayout, calendarConstraints);
        this.selector = singleDateSelector;
        this.listener = selectionListener;
        this.errorLayout = textInputLayout2;
    }

    /**
     * The selector is updated before the listener is told, so a listener that reads the selector
     * sees the new day, or null.
     */
    @Override // com.google.android.material.datepicker.g
    public final void b(Long day) {
        SingleDateSelector singleDateSelector = this.selector;
        if (day == null) {
            day = null;
            singleDateSelector.a = null;
        } else {
            singleDateSelector.a = day;
        }
        this.listener.onSelectionChanged(day);
    }

    /**
     * Notifies the listener that the entered text does not form a full selection.
     */
    @Override // com.google.android.material.datepicker.g
    public final void a() {
        this.errorLayout.getError();
        this.listener.onIncompleteSelectionChanged();
    }
}
