/*
 * Immutable UI state holding two independent flags, each defaulting to false.
 */
package co.brivarix.ui.onboarding.marketing

data class JourneyTypeUiState(
    val isVeloUser: Boolean = false,
    val isMotoUser: Boolean = false,
)
