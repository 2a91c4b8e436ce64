/*
 * Compares the stored last-seen version name with the running one, once for each value the
 * preference emits.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * True while the version whose "what's new" the user last saw (AppPreferences.lastSeenWhatsNewVersion,
 * which HomeViewModel sets to the running version on the first start) is not the running one, that
 * is after an update (GetHomeNotificationUiState).
 */
class ShowWhatsNewNotification(private val preferences: AppPreferences, private val getAppVersion: GetAppVersion) {
    /**
     * A null stored version gives false, so nothing shows before a version is first stored; the
     * running name is read again on every emission.
     */
    operator fun invoke(): Flow<Boolean> =
        preferences.lastSeenWhatsNewVersion.flow.map { it != null && it != getAppVersion.getAppVersionName() }
}
