/*
 * Holds the home header state: anonymous-account flags, device status (StatusNone by default) and
 * the days left on the anonymous account, 30 by default.
 */
package co.brivarix.ui.home.usecases

import unnamed.DeviceStatus
import unnamed.StatusNone

data class HomeHeaderUiState(
    val isUserAnonymous: Boolean = false,
    val deviceState: DeviceStatus = StatusNone,
    val anonymousAccountRemainingDays: Int = 30,
    val showAnonymousAccountDeletionTooltip: Boolean = false
)
