/*
 * Snapshot of the road rating control: activity type, visibility and enabled flag, both flags off
 * by default.
 */
package co.brivarix.ui.common.riding

import unnamed.ActivityType

data class RoadRatingUiState(
    val activityType: ActivityType,
    val isVisible: Boolean = false,
    val isEnabled: Boolean = false
)
