/*
 * Immutable login-screen snapshot: prefilled email, progress and success flags, a create-account
 * flag, and nullable field and general error messages.
 */
package co.brivarix.ui.account.login

import unnamed.ErrorMessage

data class EmailLoginScreenUiState(
    val initialEmail: String = "",
    val isCreateAccountVisible: Boolean = false,
    val isLoginInProgress: Boolean = false,
    val generalError: ErrorMessage? = null,
    val emailError: ErrorMessage? = null,
    val passwordError: ErrorMessage? = null,
    val onSignInSuccessful: Boolean = false
)
