/*
 * Holds the change-email screen flags and the last failure shown to the user.
 */
package co.brivarix.ui.account.email

data class ChangeEmailUiState(
    val showEmailChangedConfirmation: Boolean = false,
    val isChangeEmailInProgress: Boolean = false,
    val error: Throwable? = null
)
