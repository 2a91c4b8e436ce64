/*
 * Dialog fragment that returns a preset dialog when one was assigned, otherwise builds and caches
 * an empty AlertDialog for the host activity, and passes cancel events to an optional listener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class AlertDialogFragment extends DialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog alertDialog;

    public AlertDialogFragment() {
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = this.dialog;
        // With no preset dialog, showsDialog is turned off and the cached AlertDialog is used,
        // created once from the activity on first call.
        if (dialog == null) {
            setShowsDialog(false);
            dialog = this.alertDialog;
            if (dialog == null) {
                Activity activity = getActivity();
                ColorConverter.checkNotNull(activity);
                AlertDialog create = new AlertDialog.Builder(activity).create();
                this.alertDialog = create;
                dialog = create;
            }
        }
        return dialog;
    }

    public AlertDialogFragment(int i) {
    }
}
