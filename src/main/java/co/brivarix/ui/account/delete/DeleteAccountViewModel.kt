/*
 * Drives account deletion and publishes each change as a new DeleteAccountUiState through uiState.
 * Deletion starts from deleteAccount, from confirmPasswordAndDeleteAccount with a password, or
 * from reauthenticateAndDeleteFacebookAccount with a Facebook LoginResult. The first two set
 * isDeleteInProgress and launch their work in bindingScope. Success sets onDeleted. A failure
 * clears the progress flag and records either an error or a reauthentication flag, and the
 * acknowledge methods later clear these.
 */
package co.brivarix.ui.account.delete

import com.facebook.login.LoginResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import unnamed.AuthProvider
import unnamed.SessionSource
import androidx.lifecycle.ViewModel as Binding
import unnamed.ErrorText
import unnamed.ReauthenticationRequiredException
import unnamed.SignOutManager
import androidx.lifecycle.viewModelScope as bindingScope
import unnamed.launchWithErrorHandler

class DeleteAccountViewModel(
  private val signOutCoordinator: SignOutManager,
  private val authSession: SessionSource
) : Binding() {

  private val _uiState = MutableStateFlow(DeleteAccountUiState())
  val uiState: StateFlow<DeleteAccountUiState> get() = _uiState

  fun confirmPasswordAndDeleteAccount(password: String) {
    // Calls made while a deletion is running are ignored, so a second request cannot start
    // alongside the first.
    if (_uiState.value.isDeleteInProgress) {
      return
    }
    // An empty password returns without any state change, so no error is shown for it.
    if (password.isEmpty()) {
      return
    }
    _uiState.update { it.copy(isDeleteInProgress = true, confirmPasswordError = null) }
    launchWithErrorHandler(
      scope = bindingScope,
      onError = ::onConfirmPasswordError
    ) {
      signOutCoordinator.signOutAndClear(password)
      onAccountDeleted()
    }
  }

  private fun onConfirmPasswordError(error: Throwable) {
    // A failure with no message leaves confirmPasswordError null.
    _uiState.update { it.copy(isDeleteInProgress = false, confirmPasswordError = error.message?.let { message -> ErrorText(message) }) }
  }

  fun acknowledgePasswordReauthRequired() {
    _uiState.update { it.copy(isPasswordReauthRequired = false) }
  }

  fun acknowledgeFacebookReauthRequired() {
    _uiState.update { it.copy(isFacebookReauthRequired = false, isDeleteInProgress = false) }
  }

  fun deleteAccount() {
    if (_uiState.value.isDeleteInProgress) {
      return
    }
    _uiState.update { it.copy(isDeleteInProgress = true, confirmPasswordError = null) }
    launchWithErrorHandler(
      scope = bindingScope,
      onError = ::onAccountDeletedError
    ) {
      signOutCoordinator.signOutUser()
      onAccountDeleted()
    }
  }

  fun onAccountDeleted() {
    _uiState.update { it.copy(onDeleted = true) }
  }

  fun onAccountDeletedError(error: Throwable) {
    _uiState.update { it.copy(isDeleteInProgress = false) }
    if (error is ReauthenticationRequiredException) {
      // Ask the user to sign in again with the provider they used
      when (authSession.authProvider) {
        // Google, or no known provider, sets no flag, so only the progress reset is visible.
        null, AuthProvider.Google -> Unit
        AuthProvider.Password -> _uiState.update { it.copy(isPasswordReauthRequired = true) }
        AuthProvider.Facebook -> _uiState.update { it.copy(isFacebookReauthRequired = true) }
      }
    } else {
      _uiState.update { it.copy(error = error) }
    }
  }

  /**
   * Runs in the caller's coroutine, never touches isDeleteInProgress, and lets exceptions reach
   * the caller instead of onAccountDeletedError.
   */
  suspend fun reauthenticateAndDeleteFacebookAccount(mode: LoginResult) {
    signOutCoordinator.signOutWithOptions(mode)
    onAccountDeleted()
  }

  fun acknowledgeError() {
    _uiState.update { it.copy(error = null) }
  }
}
