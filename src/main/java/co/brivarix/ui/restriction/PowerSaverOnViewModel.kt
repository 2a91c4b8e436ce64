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

/**
 * The power-saver counterpart of [BackgroundRestrictedViewModel]: the notification shows while the
 * monitor reports power save mode on (republished on each resume), and tapping it opens the
 * power-saver dialog.
 */
class PowerSaverOnViewModel(
    private val backgroundRestrictionsObserver: BackgroundRestrictionMonitor
) : ViewModel() {

    private val _isDialogVisible = MutableStateFlow(false)
    val isDialogVisible: StateFlow<Boolean>
        get() = _isDialogVisible.asStateFlow()

    fun isNotificationVisible(): StateFlow<Boolean> = backgroundRestrictionsObserver._isPowerSaveMode

    /** The notification's string resource while power save is on, null otherwise. */
    val powerSaverNotificationMessage: Flow<Int?>
        get() = isNotificationVisible().map { on -> if (on) R.string.power_save_enabled else null }

    fun showPowerSaverOnDialog(show: Boolean = true) {
        _isDialogVisible.update { show }
    }
}
