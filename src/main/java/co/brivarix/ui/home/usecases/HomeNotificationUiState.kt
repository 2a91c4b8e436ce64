/*
 * Holds everything the home screen may show as a notice: navigation messages, an optional
 * connection warning, firmware update pairs, several banner flags and an optional Plus
 * notification.
 */
package co.brivarix.ui.home.usecases

import co.brivarix.ui.plus.PlusNotificationUiState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import unnamed.NavigationTarget

data class HomeNotificationUiState(
    val messages: ImmutableList<NavigationTarget> = persistentListOf(),
    val connectionWarning: Int? = null,
    val firmwareUpdateNotifications: ImmutableList<Pair<String, String>> = persistentListOf(),
    val showUpdateMarketingPreferences: Boolean = false,
    val showRoadRatingNotification: Boolean = false,
    val showBackgroundRestrictedNotification: Boolean = false,
    val showPowerSaverOnNotification: Boolean = false,
    val showWhatsNewNotification: Boolean = false,
    val plusNotification: PlusNotificationUiState? = null,
)
