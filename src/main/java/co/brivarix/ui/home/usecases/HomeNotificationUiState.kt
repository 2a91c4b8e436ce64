package co.brivarix.ui.home.usecases

import co.brivarix.ui.plus.PlusNotificationUiState
import unnamed.PointGroup
import unnamed.PointGroups

/**
 * Every field defaults to empty, null or false, so the no-argument instance is a valid state
 * before any source reports. A null connectionWarning or plusNotification has nothing to show.
 */
data class HomeNotificationUiState(
    val messages: PointGroup = PointGroups.Empty,
    val connectionWarning: Int? = null,
    val firmwareUpdateNotifications: PointGroup = PointGroups.Empty,
    val showUpdateMarketingPreferences: Boolean = false,
    val showRoadRatingNotification: Boolean = false,
    val showBackgroundRestrictedNotification: Boolean = false,
    val showPowerSaverOnNotification: Boolean = false,
    val showWhatsNewNotification: Boolean = false,
    val plusNotification: PlusNotificationUiState? = null,
)
