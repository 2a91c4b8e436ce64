/*
 * Starts an activity for an intent and turns a missing handler into a logged error and a
 * dismissible dialog, so callers need no try block. The Context extension forwards to the same
 * method.
 */
package unnamed

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import co.brivarix.R

/**
 * Opens a link's [Intent] (the R8 merge `MapUtils.openUri` holds the same code; the decompiled
 * callers name it `ActivityStarter.start` or `MapUtils.openUri`). When no app can handle it, the
 * failure is logged and the user is told in a dialog; it is not rethrown.
 */
object ActivityStarter {
    /**
     * JvmStatic lets Java call ActivityStarter.start directly instead of going through INSTANCE.
     */
    @JvmStatic
    fun start(context: Context, intent: Intent) {
        try {
            // Only ActivityNotFoundException is caught; any other exception from startActivity
            // reaches the caller.
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AppLog.logger.error("Failed to open URI - no browser found", e)
            // The dialog is built on the same context, so showing it needs a context that can host
            // windows, such as an activity.
            AlertDialog.Builder(context)
                .setTitle(R.string.failed_to_open_link_title)
                .setMessage(context.getString(R.string.failed_to_open_link_message))
                .setPositiveButton(R.string.dialog_dismiss_button_text) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }
}

/** [ActivityStarter.start] as the settings actions call it (`context.openUri(intent)`). */
fun Context.openUri(intent: Intent) = ActivityStarter.start(this, intent)
