/*
 * Models an integration sign-in's state: not started, complete, or failed with its cause.
 */
package co.brivarix.ui.integrations

sealed interface IntegrationAuthUiState {
    data object NotStarted : IntegrationAuthUiState
    data object Complete : IntegrationAuthUiState
    data class Error(val error: Throwable) : IntegrationAuthUiState
}
