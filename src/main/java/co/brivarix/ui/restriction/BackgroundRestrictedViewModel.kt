/*
 * Holds whether the background-restriction dialog is open and passes the restriction monitor's
 * state through as notification visibility and a message resource. The dialog flag changes only
 * through showBackgroundRestrictedDialog, while the notification state comes straight from the
 * monitor.
 */
package co.brivarix.ui.restriction

import androidx.lifecycle.ViewModel
import co.brivarix.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import unnamed.BackgroundRestrictionMonitor

class BackgroundRestrictedViewModel(
    private val backgroundRestrictionsObserver: BackgroundRestrictionMonitor
) : ViewModel() {

    private val _isDialogVisible = MutableStateFlow(false)
    val isDialogVisible: StateFlow<Boolean>
        get() = _isDialogVisible.asStateFlow()

    val isNotificationVisible: StateFlow<Boolean>
        get() = backgroundRestrictionsObserver._isRestricted

    /**
     * Each read of this getter builds a new mapped Flow, and null stands for no message, so
     * collectors should hide the text on null.
     */
    val backgroundNotificationMessage: Flow<Int?>
        get() = isNotificationVisible.map { shouldShow ->
            if (shouldShow) R.string.im_status_background_restricted else null
        }

    fun showBackgroundRestrictedDialog(show: Boolean = true) {
        _isDialogVisible.update { show }
    }
}
