/*
 * Forwards a dialog cancel event to the owning DialogFragment's onCancel, passing the fragment's
 * own dialog rather than the callback argument, and does nothing when the fragment holds no
 * dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
	public final DialogFragment fragment;

	public DialogCancelListener(DialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		DialogFragment fragment = this.fragment;
		Dialog dialog2 = fragment.mDialog;
		if (dialog2 != null) {
			fragment.onCancel(dialog2);
		}
	}
}
