/*
 * Merges nine notification sources into one home notification state flow. Sources are combined in
 * two groups, system-level and feature-level, into intermediate holders. Those two results are
 * then combined again and mapped into HomeNotificationUiState, with consecutive repeats dropped.
 */
package co.brivarix.ui.home.usecases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.GetBeelinePlusNotification
import unnamed.GetDeviceConnectionWarning
import unnamed.GetFirmwareUpdateNotifications
import unnamed.GetUnreadMessages
import unnamed.PlusNotificationLocation
import unnamed.NonNullHolder
import unnamed.ShowMarketingSignUpNotification
import unnamed.ShowOptInRoadRatingNotification
import unnamed.ShowPowerSaverOnNotification
import unnamed.ShowWhatsNewNotification

/**
 * Each dependency is invoked once per invoke() call to get its flow. The final
 * HomeNotificationUiState constructor takes positional arguments that interleave both groups, so
 * the argument order must match that class's parameter order. distinctUntilChanged then drops any
 * result equal to the previous one.
 */
class GetHomeNotificationUiState @Inject constructor(
    private val getUnreadMessages: GetUnreadMessages,
    private val getDeviceConnectionWarning: GetDeviceConnectionWarning,
    private val getFirmwareUpdateNotifications: GetFirmwareUpdateNotifications,
    private val getBeelinePlusNotification: GetBeelinePlusNotification,
    private val showMarketingSignUpNotification: ShowMarketingSignUpNotification,
    private val showOptInRoadRatingNotification: ShowOptInRoadRatingNotification,
    private val showWhatsNewNotification: ShowWhatsNewNotification,
    private val showBackgroundRestrictedNotification: NonNullHolder,
    private val showPowerSaverOnNotification: ShowPowerSaverOnNotification,
) {
    /**
     * The typed combine overloads in kotlinx.coroutines take at most five flows, hence the two
     * groups of five and four. combine emits nothing until every one of the nine sources has
     * emitted at least once. After that, any single emission re-runs the lambdas with the latest
     * values of the others.
     */
    operator fun invoke(): Flow<HomeNotificationUiState> =
        combine(
            combine(
                getUnreadMessages(),
                getDeviceConnectionWarning(),
                getFirmwareUpdateNotifications(),
                showBackgroundRestrictedNotification(),
                showPowerSaverOnNotification(),
            ) { messages, connectionWarning, firmwareUpdates, showBackgroundRestricted, showPowerSaverOn ->
                SystemNotifications(messages, connectionWarning, firmwareUpdates, showBackgroundRestricted, showPowerSaverOn)
            },
            combine(
                getBeelinePlusNotification(PlusNotificationLocation.HOME),
                showMarketingSignUpNotification(),
                showOptInRoadRatingNotification(),
                showWhatsNewNotification(),
            ) { state, marketing, roadRating, whatsNew ->
                FeatureNotifications(state, marketing, roadRating, whatsNew)
            },
        ) { notifications, notifications1 ->
            HomeNotificationUiState(
                notifications.messages,
                notifications.connectionWarning,
                notifications.firmwareUpdates,
                notifications1.showMarketingSignUp,
                notifications1.showRoadRating,
                notifications.showBackgroundRestricted,
                notifications.showPowerSaverOn,
                notifications1.showWhatsNew,
                notifications1.plusNotification,
            )
        }.distinctUntilChanged()
}
