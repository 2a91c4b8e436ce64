package co.brivarix.ui.home.usecases

import unnamed.DeviceState
import unnamed.DeviceStates

/**
 * Defaults describe a signed-in user with a default device state; the 30 days only matters when
 * isUserAnonymous is true.
 */
data class HomeHeaderUiState(
    val isUserAnonymous: Boolean = false,
    val deviceState: DeviceState = DeviceStates.Default,
    val anonymousAccountRemainingDays: Int = 30,
    val showAnonymousAccountDeletionTooltip: Boolean = false
)
