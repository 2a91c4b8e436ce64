/*
 * Produces the internal testing entries for the route backend, the sign-up sync opt-in and the
 * onboarding resets, or an empty list outside testing. The route backend detail shows the current
 * backend's display name. It is a formatted string when no connection error is recorded, and error
 * text otherwise. The opt-in toggle reads on or off from the new-install flag.
 */
package co.brivarix.ui.settings

import co.brivarix.R
import unnamed.DatabaseType
import unnamed.ErrorText
import unnamed.IntResource

private class SettingsViewModel14 {
    /**
     * The connection error is only checked against null, and its own value is not displayed. All
     * seven entries set hasNotification, and the five reset entries carry only a title. For
     * example, in testing with isNewInstall true the opt-in detail is the on string, while outside
     * testing any inputs give an empty list.
     */
    operator suspend fun invoke(
        isInTesting: Boolean,
        currentTripBackendType: DatabaseType,
        currentTripBackendConnectionError: DatabaseType?,
        isNewInstall: Boolean
    ) = if (!isInTesting) emptyList() else listOf(
        SettingsItemDescriptor.TitleDetail(
            SettingsItem.RouteBackendToggle, IntResource(R.string.dlb_title_route_backend),
            detail = if (currentTripBackendConnectionError == null) IntResource(
                R.string.dlb_detail_not_connected_format,
                currentTripBackendType.displayName
            )
            else ErrorText(currentTripBackendType.displayName),
            hasNotification = true
        ),
        SettingsItemDescriptor.TitleDetail(
            SettingsItem.FirestoreSignupOptInToggle,
            IntResource(R.string.fs_title_auto_sync_toggle),
            detail = IntResource(if (isNewInstall) R.string.type_on else R.string.type_off),
            hasNotification = true
        ),
        SettingsItemDescriptor.TitleDetail(
            SettingsItem.ResetNavigationOnboarding,
            IntResource(R.string.onb_title_reset_onboarding),
            hasNotification = true
        ),
        SettingsItemDescriptor.TitleDetail(
            SettingsItem.ResetRoadRatingOnboarding,
            IntResource(R.string.rrt_title_reset_onboarding),
            hasNotification = true
        ),
        SettingsItemDescriptor.TitleDetail(
            SettingsItem.ResetFirstUseTooltipOnboarding,
            IntResource(R.string.menu_title_clear_fut_tooltips),
            hasNotification = true
        ),
        SettingsItemDescriptor.TitleDetail(
            SettingsItem.ResetDeviceOnboarding,
            IntResource(R.string.edu_title_reset_onboarding),
            hasNotification = true
        ),
        SettingsItemDescriptor.TitleDetail(
            SettingsItem.ResetHomeNotifications,
            IntResource(R.string.reset_home_notifications_title),
            hasNotification = true
        )
    )
}
