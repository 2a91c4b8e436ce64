package co.brivarix.ui.common.dialogs

import android.content.Context
import androidx.annotation.StringRes
import co.brivarix.R
import unnamed.ma
import unnamed.qa

internal fun Context.showError(@StringRes title: Int? = null, message: String?) {
    qa(this, R.style.Beeline_AlertDialogStyle_Alert).apply {
        // Title is optional here; with null the dialog shows only the message.
        title?.let { p(it) }
        (c as ma).f = message
        // Dismiss handler is empty; the dialog closes itself.
        o(R.string.action_dismiss) { _, _ -> }
        q()
    }
}

/**
 * Uses a generic title and the throwable's localized message, which may be null.
 */
internal fun Context.showError(t: Throwable) {
    showError(R.string.error_something_wrong, t.localizedMessage)
}

internal fun Context.showError(title: String?, message: String?) {
    qa(this, R.style.Beeline_AlertDialogStyle_Alert).apply {
        (c as ma).d = title
        (c as ma).f = message
        o(R.string.action_dismiss) { _, _ -> }
        q()
    }
}
