/*
 * Drives the change-email screen. confirmPasswordAndUpdateEmail marks the state as in progress and
 * asks accountManager to change the email in viewModelScope. On success, onComplete writes the new
 * email to the user store and raises the confirmation flag. Failures reach onError, which clears
 * the progress flag and keeps the error until dismissError clears it.
 */
package co.brivarix.ui.account.email

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.AccountManager
import unnamed.UserWriter
import unnamed.launch

class ChangeEmailViewModel(
    private val accountManager: AccountManager,
    private val userRepository: UserWriter,
) : ViewModel() {
    private val _uiState: MutableStateFlow<ChangeEmailUiState> = MutableStateFlow(ChangeEmailUiState())
    val uiState: StateFlow<ChangeEmailUiState> = _uiState.asStateFlow()

    fun confirmPasswordAndUpdateEmail(password: String, email: String) {
        // The flag is set synchronously before the launch, so a second tap during a running change
        // returns here instead of starting another request.
        if (uiState.value.isChangeEmailInProgress) return

        __uiStateUpdateInProgress()

        // onError is handed to launch and receives the Throwable from a failed block.
        viewModelScope.launch(::onError) {
            accountManager.changeEmail(password, email)
            // This runs only if changeEmail returned without throwing, so the user store never
            // gets an email the account manager refused.
            onComplete(email)
        }
    }

    private fun __uiStateUpdateInProgress() {
        _uiState.update {
            it.copy(
                isChangeEmailInProgress = true,
                error = null
            )
        }
    }

    private fun onComplete(email: String) {
        // The local user record is written under the key "email" before the UI state switches to
        // the confirmation.
        userRepository.updateValues(mapOf("email" to email))
        _uiState.update { current ->
            current.copy(
                showEmailChangedConfirmation = true,
                isChangeEmailInProgress = false
            )
        }
    }

    private fun onError(error: Throwable) {
        _uiState.update {
            it.copy(
                isChangeEmailInProgress = false,
                error = error
            )
        }
    }

    fun dismissError() {
        _uiState.update { it.copy(error = null) }
    }
}
