/*
 * Passes the monitor's power-save flow through unchanged; each value it emits is the
 * notification's show signal.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/** True while the phone's power saver is on (the home screen's power saver notification shows; GetHomeNotificationUiState). */
class ShowPowerSaverOnNotification(private val monitor: BackgroundRestrictionMonitor) {
    operator fun invoke(): Flow<Boolean> = monitor._isPowerSaveMode
}
