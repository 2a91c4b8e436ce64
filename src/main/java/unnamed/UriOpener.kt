package unnamed

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import co.brivarix.R

/**
 * Opens a link: the member openUri of the R8 merge MapUtils (which stays out of the build). Starts
 * [intent]; when no app takes it, the failure is logged and shown to the user as a dialog, not
 * rethrown.
 */
object UriOpener {
    @JvmStatic
    fun openUri(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AppLog.logger.error("Failed to open URI - no browser found", e)
            AlertDialog.Builder(context)
                .setTitle(R.string.failed_to_open_link_title)
                .setMessage(context.getString(R.string.failed_to_open_link_message))
                .setPositiveButton(R.string.dialog_dismiss_button_text) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }
}
