/*
 * Routes a click to the picker according to mode. Mode 0 checks D and calls i(false, false) only
 * when D has no elements. Any other mode first hands the clicked view to each OnClickListener in
 * E, in iteration order, and then calls i(false, false).
 */
package unnamed;

import android.view.View;

import java.util.Iterator;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int mode;
    public final com.google.android.material.datepicker.m picker;

    public DatePickerClickListener(com.google.android.material.datepicker.m picker, int i) {
        this.mode = i;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        com.google.android.material.datepicker.m picker = this.picker;
        switch (mode) {
            case 0: {
                Iterator it = picker.D.iterator();
                if (!it.hasNext()) {
                    picker.i(false, false);
                } else {
                    if (it.next() == null) {
                        picker.l().getClass();
                        throw null;
                    }
                    Failures.unreachable();
                }
                return;
            }
            default: {
                Iterator it2 = picker.E.iterator();
                // Each listener receives the same view that was passed to onClick, and all of them
                // run before i(false, false).
                while (it2.hasNext()) {
                    ((View.OnClickListener) it2.next()).onClick(view);
                }
                picker.i(false, false);
                return;
            }
        }
    }
}
