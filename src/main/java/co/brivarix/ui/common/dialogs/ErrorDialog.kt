/*
 * Builds and shows alert dialogs in the app's alert style whose only button is dismiss, titled
 * from a string resource, a plain string or a fixed error title for a Throwable.
 */
package co.brivarix.ui.common.dialogs

import android.content.Context
import androidx.annotation.StringRes
import co.brivarix.R
import androidx.appcompat.app.AlertDialog

internal fun Context.showError(@StringRes title: Int? = null, message: String?) {
    AlertDialog.Builder(this, R.style.Beeline_AlertDialogStyle_Alert).apply {
        // A null resource title skips setTitle and leaves the dialog untitled.
        title?.let { setTitle(it) }
        setMessage(message)
        // The empty listener means the button only closes the dialog.
        setPositiveButton(R.string.action_dismiss) { _, _ -> }
        show()
    }
}

internal fun Context.showError(t: Throwable) {
    // localizedMessage may be null, which leaves the message empty.
    showError(R.string.error_something_wrong, t.localizedMessage)
}

internal fun Context.showError(title: String?, message: String?) {
    AlertDialog.Builder(this, R.style.Beeline_AlertDialogStyle_Alert).apply {
        setTitle(title)
        setMessage(message)
        setPositiveButton(R.string.action_dismiss) { _, _ -> }
        show()
    }
}
