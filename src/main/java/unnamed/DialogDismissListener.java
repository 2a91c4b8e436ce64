/*
 * Forwards a dialog dismissal to the owning DialogFragment, passing the fragment's current dialog
 * rather than the one given.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final DialogFragment fragment;

    public DialogDismissListener(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // If the fragment holds no dialog, the dismissal is dropped.
        if (fragment.getDialog() != null) {
            fragment.onDismiss(fragment.getDialog());
        }
    }
}
