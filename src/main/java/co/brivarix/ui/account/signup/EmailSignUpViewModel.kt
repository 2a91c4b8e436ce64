/*
 * Runs email sign-up and exposes its progress and errors as a read-only StateFlow of the nested
 * UiState. signUp replaces the state with an in-progress one, then calls signUpWithEmail in
 * viewModelScope and hands the result to onSignUpResult. That method maps each error code to the
 * email field, the password field or a general message. Result handling uses copy, so earlier
 * fields stay set until signUp or resetErrors replaces the whole state.
 */
package co.brivarix.ui.account.signup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AuthResult
import unnamed.AuthResult.Error as AuthResultError
import unnamed.AuthResult.Success as AuthResultSuccess
import co.brivarix.model.user.errors.SignUpError as CreateAccountErrorCode
import unnamed.EmailAuthActions
import unnamed.ErrorMessage
import unnamed.IntResource

class EmailSignUpViewModel(
    private val emailAccount: EmailAuthActions
) : ViewModel() {

    /**
     * generalError holds a bare message resource id, while the field errors are wrapped as
     * ErrorMessage.
     */
    data class UiState(
        val showSignInButton: Boolean = false,
        val isSignUpInProgress: Boolean = false,
        val isSignUpCompleted: Boolean = false,
        val generalError: Int? = null,
        val emailError: ErrorMessage? = null,
        val passwordError: ErrorMessage? = null
    )

    private val _uiState = MutableStateFlow(
        UiState()
    )
    val uiState: StateFlow<UiState>
        get() = _uiState.asStateFlow()

    fun resetErrors() {
        _uiState.update { UiState() }
    }

    fun signUp(email: String, password: String) {
        // Starting a new attempt drops any errors and any sign-in button left from the previous
        // one.
        _uiState.update { UiState(isSignUpInProgress = true) }
        viewModelScope.launch {
            val result = emailAccount.signUpWithEmail(email, password)
            onSignUpResult(result)
        }
    }

    private fun onSignUpResult(result: AuthResult<CreateAccountErrorCode>) {
        when (result) {
            is AuthResultSuccess -> _uiState.update { it.copy(isSignUpCompleted = true) }
            is AuthResultError -> {
                // Only the error branch clears the progress flag, while success keeps it and adds
                // isSignUpCompleted.
                _uiState.update { it.copy(isSignUpInProgress = false) }
                when (result.error) {
                    CreateAccountErrorCode.InvalidEmail -> setEmailError(result.error)
                    // An already-registered email both marks the email field and sets
                    // showSignInButton.
                    CreateAccountErrorCode.UserAlreadyExists -> {
                        setEmailError(result.error)
                        _uiState.update { it.copy(showSignInButton = true) }
                    }
                    CreateAccountErrorCode.InvalidPassword -> setPasswordError(result.error)
                    CreateAccountErrorCode.WeakPassword -> setPasswordError(result.error)
                    CreateAccountErrorCode.NetworkError -> generalError(result.error)
                    CreateAccountErrorCode.UnknownError -> generalError(result.error)
                }
            }
        }.let { /* exhaustive when */ }
    }

    private fun setEmailError(error: CreateAccountErrorCode) {
        _uiState.update { it.copy(emailError = IntResource(error.getMessageResId())) }
    }

    private fun setPasswordError(error: CreateAccountErrorCode) {
        _uiState.update { it.copy(passwordError = IntResource(error.getMessageResId())) }
    }

    private fun generalError(error: CreateAccountErrorCode) {
        _uiState.update { it.copy(generalError = error.getMessageResId()) }
    }
}
