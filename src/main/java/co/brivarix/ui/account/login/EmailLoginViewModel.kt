/*
 * Drives the email login screen by holding one EmailLoginScreenUiState in a StateFlow. login
 * clears earlier errors, marks progress, then calls loginWithEmail in viewModelScope.
 * onSignInResult then maps the outcome onto the state, sending each error to the email field, the
 * password field or the general message. Every change goes through update, which replaces the
 * state with a modified copy.
 */
package co.brivarix.ui.account.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import co.brivarix.model.user.errors.SignInError as AuthError
import unnamed.AuthResult
import unnamed.AuthResult.Error as AuthResultError
import unnamed.AuthResult.Success as AuthResultSuccess
import unnamed.EmailAuthActions
import unnamed.IntResource

class EmailLoginViewModel(private val emailAccount: EmailAuthActions): ViewModel() {

    /**
     * Only this class writes the state; uiState exposes it read-only.
     */
    private val _uiState = MutableStateFlow(EmailLoginScreenUiState())
    val uiState: StateFlow<EmailLoginScreenUiState> = _uiState.asStateFlow()

    fun login(
        email: String,
        password: String
    ) {
        // Clearing first means a retry never shows messages left from the previous attempt.
        resetErrors()
        _uiState.update { it.copy(isLoginInProgress = true) }
        viewModelScope.launch {
            // Suspends inside the coroutine, and the result is applied once the call returns.
            val result = emailAccount.loginWithEmail(email, password)
            onSignInResult(result)
        }
    }

    private fun onSignInResult(result: AuthResult<AuthError>) {
        when (result) {
            is AuthResultSuccess -> _uiState.update {
                // Only the success flag changes here, because login already cleared the errors.
                it.copy(onSignInSuccessful = true)
            }
            is AuthResultError -> {
                // The progress flag is turned off before any error message is set.
                _uiState.update {
                    it.copy(
                        isLoginInProgress = false,
                        onSignInSuccessful = false
                    )
                }
                when (val error = result.error) {
                    AuthError.InvalidEmail -> setEmailError(error)
                    AuthError.InvalidPassword -> setPasswordError(error)
                    AuthError.WrongPassword -> setPasswordError(error)
                    // An unknown user gets an email-field message and the create-account option,
                    // which the next resetErrors hides again.
                    AuthError.UserNotFound -> {
                        setEmailError(error)
                        _uiState.update { it.copy(isCreateAccountVisible = true) }
                    }
                    AuthError.NetworkError -> generalError(error)
                    AuthError.UnknownError -> generalError(error)
                }
            }
        }
    }

    /**
     * The message is stored as a string resource id taken from the error.
     */
    private fun generalError(error: AuthError) {
        _uiState.update {
            it.copy(generalError = IntResource(error.getMessageResId()))
        }
    }

    private fun setEmailError(error: AuthError) {
        _uiState.update {
            it.copy(emailError = IntResource(error.getMessageResId()))
        }
    }

    private fun setPasswordError(error: AuthError) {
        _uiState.update {
            it.copy(passwordError = IntResource(error.getMessageResId()))
        }
    }

    /**
     * Keeps initialEmail and the progress flag but clears every error, the create-account option
     * and the success flag.
     */
    fun resetErrors() {
        _uiState.update {
            it.copy(
                isCreateAccountVisible = false,
                generalError = null,
                emailError = null,
                passwordError = null,
                onSignInSuccessful = false
            )
        }
    }

}
