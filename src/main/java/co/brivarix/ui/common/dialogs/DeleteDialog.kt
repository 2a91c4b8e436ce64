/*
 * Shows a delete confirmation dialog and, when a DeleteTarget is given, tracks its Started step,
 * then Confirmed or Cancelled. The confirm handler, the cancel handler and the dismiss listener
 * share the handled flag, so closing the dialog without pressing a button counts as a cancel.
 */
package co.brivarix.ui.common.dialogs

import android.content.Context
import android.content.DialogInterface
import co.brivarix.R
import unnamed.DeleteConfirmationEvent
import unnamed.DeleteConfirmationStep
import unnamed.DeleteTarget
import unnamed.ma
import unnamed.qa
import unnamed.trackEvent

internal fun Context.showDeleteConfirmation(
    title: String,
    target: DeleteTarget? = null,
    positive: () -> Unit,
    negative: (() -> Unit)? = null
) {
    target?.let { deleteTarget -> trackEvent(DeleteConfirmationEvent(deleteTarget, DeleteConfirmationStep.Started)) }

    // Set by either button so the dismiss listener that follows a button press does not run the
    // cancel path a second time.
    var handled = false
    qa(this, R.style.Beeline_AlertDialogStyle_Alert).apply {
        (c as ma).d = title
        o(R.string.action_confirm) {
            _, _ ->
            handled = true
            target?.let { deleteTarget -> trackEvent(DeleteConfirmationEvent(deleteTarget, DeleteConfirmationStep.Confirmed)) }
            positive()
        }
        n(R.string.action_cancel) {
            _, _ ->
            handled = true
            onCancelled(target, negative)
        }
        (c as ma).m = DialogInterface.OnDismissListener {
            if (!handled) onCancelled(target, negative)
        }
        q()
    }
}

/**
 * Tracks Cancelled before running the negative callback; with a null target only the callback
 * runs, and with neither nothing happens.
 */
private fun onCancelled(target: DeleteTarget?, negative: (() -> Unit)?) = run {
    target?.let { deleteTarget -> trackEvent(DeleteConfirmationEvent(deleteTarget, DeleteConfirmationStep.Cancelled)) }
    negative?.invoke()
}
