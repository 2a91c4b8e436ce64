/*
 * Runs a password-reset request and publishes its outcome as ResetPasswordUiState through a
 * StateFlow. resetPassword records the email, marks the request in progress and launches
 * sendPasswordReset in viewModelScope, and the result is routed to onResetResult. Every update
 * builds a fresh state instead of copying the old one. So each state carries at most one of
 * progress, completion, email error or general error.
 */
package co.brivarix.ui.account.password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import co.brivarix.model.user.errors.ResetPasswordError as AuthError
import unnamed.AuthResult
import unnamed.AuthResult.Error as AuthResultError
import unnamed.AuthResult.Success as AuthResultSuccess
import unnamed.EmailAuthActions
import unnamed.IntResource

class ResetPasswordViewModel(
    private val emailAccount: EmailAuthActions
) : ViewModel() {

    private val _uiState = MutableStateFlow(ResetPasswordUiState())
    val uiState: StateFlow<ResetPasswordUiState> = _uiState

    /**
     * Kept apart from the UI state so it survives the whole-state replacements below, and is read
     * back through submittedEmail.
     */
    private var lastSubmittedEmail: String = ""

    fun resetPassword(email: String) {
        lastSubmittedEmail = email
        _uiState.update { ResetPasswordUiState(isResetInProgress = true) }
        viewModelScope.launch {
            val result = emailAccount.sendPasswordReset(email)
            onResetResult(result)
        }
    }

    fun submittedEmail(): String {
        return lastSubmittedEmail
    }

    private fun onResetResult(result: AuthResult<AuthError>) {
        // Clears the in-progress flag before the branch below sets the outcome.
        _uiState.update { ResetPasswordUiState() }
        when (result) {
            is AuthResultSuccess -> _uiState.update { ResetPasswordUiState(isResetCompleted = true) }
            is AuthResultError -> when (result.error) {
                // Invalid-email and unknown-user errors attach to the email field, while network
                // and unknown errors show as a general error.
                AuthError.InvalidEmail -> setEmailError(result.error)
                AuthError.UserNotFound -> setEmailError(result.error)
                AuthError.NetworkError -> generalError(result.error)
                AuthError.UnknownError -> generalError(result.error)
            }
        }.let { /* exhaustive when */ }
    }

    private fun setEmailError(error: AuthError) {
        _uiState.update {
            ResetPasswordUiState(
                emailError = IntResource(error.getMessageResId())
            )
        }
    }

    private fun generalError(error: AuthError) {
        _uiState.update {
            ResetPasswordUiState(
                error = IntResource(error.getMessageResId())
            )
        }
    }
}
