/*
 * Immutable password-reset screen state: progress and completion flags, a general error and an
 * email error.
 */
package co.brivarix.ui.account.password

import unnamed.ErrorMessage

data class ResetPasswordUiState(
    val isResetInProgress: Boolean = false,
    val isResetCompleted: Boolean = false,
    val error: ErrorMessage? = null,
    val emailError: ErrorMessage? = null
)
