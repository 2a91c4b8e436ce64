/*
 * Bundles an optional Plus notification state with three show flags for marketing sign-up, road
 * rating and what's new.
 */
package co.brivarix.ui.home.usecases

import co.brivarix.ui.plus.PlusNotificationUiState

internal data class FeatureNotifications(
    val plusNotification: PlusNotificationUiState?,
    val showMarketingSignUp: Boolean,
    val showRoadRating: Boolean,
    val showWhatsNew: Boolean
)
