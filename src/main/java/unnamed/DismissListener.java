/*
 * Records on the controller that the dropdown was dismissed, and when, then marks its popup as
 * hidden.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

public final class DismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownIconController owner;

    public DismissListener(DropdownIconController owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        DropdownIconController controller = this.owner;
        controller.dismissed = true;
        // The dismissal time is taken in wall-clock milliseconds, so it is only comparable with
        // other System.currentTimeMillis values.
        controller.dismissedAt = System.currentTimeMillis();
        controller.setPopupShowing(false);
    }
}
