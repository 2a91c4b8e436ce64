/*
 * Builds the help entries: a road rating tutorial link and a ride analytics tutorial link, each
 * included only when its flag is true. They are followed by the support link and the
 * copy-support-info entry, which are always included.
 */
package co.brivarix.ui.settings

import co.brivarix.R
import unnamed.IntResource

private class SettingsViewModel12 {
    /**
     * listOfNotNull drops the null placeholders of disabled tutorials, so with both flags false
     * only the two support entries remain.
     */
    operator suspend fun invoke(
        isRoadRatingTutorialAvailable: Boolean,
        isRideAnalyticsAvailable: Boolean
    ) = listOfNotNull(
        if (isRoadRatingTutorialAvailable)
            SettingsItemDescriptor.TitleDetail(SettingsItem.RoadRatingTutorial, IntResource(R.string.comp_title_play_road_rating_tutorial), IntResource(R.string.app_link), hasNotification = true) else null,
        if (isRideAnalyticsAvailable)
            SettingsItemDescriptor.TitleDetail(SettingsItem.Tutorial, IntResource(R.string.ride_analytics_tutorial_label), IntResource(R.string.app_link), hasNotification = true) else null,
        SettingsItemDescriptor.TitleDetail(SettingsItem.Support, IntResource(R.string.comp_title_action_support), IntResource(R.string.app_summary_action_support), hasNotification = true, style = SettingsItemDescriptor.TitleDetail.Style.Link),
        SettingsItemDescriptor.TitleDetail(SettingsItem.CopySupportInfo, IntResource(R.string.comp_title_action_share_support), hasNotification = true)
    )
}
