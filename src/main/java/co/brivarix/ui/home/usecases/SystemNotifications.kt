/*
 * Groups the system-level notice values, visible only inside this module, without defaults; they
 * line up with HomeNotificationUiState's messages, warning, firmware and two flag fields.
 */
package co.brivarix.ui.home.usecases

import kotlinx.collections.immutable.ImmutableList
import unnamed.NavigationTarget

internal data class SystemNotifications(
    val messages: ImmutableList<NavigationTarget>,
    val connectionWarning: Int?,
    val firmwareUpdates: ImmutableList<Pair<String, String>>,
    val showBackgroundRestricted: Boolean,
    val showPowerSaverOn: Boolean,
)
