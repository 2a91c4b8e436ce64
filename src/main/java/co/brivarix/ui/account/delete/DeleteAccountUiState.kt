/*
 * Holds the immutable state of the account-deletion screen: progress, completion, a general or
 * password error, and which provider must sign in again.
 */
package co.brivarix.ui.account.delete

import androidx.compose.runtime.Stable
import unnamed.ErrorMessage

@Stable
data class DeleteAccountUiState(
  val onDeleted: Boolean = false,
  val isDeleteInProgress: Boolean = false,
  val error: Throwable? = null,
  val confirmPasswordError: ErrorMessage? = null,
  val isPasswordReauthRequired: Boolean = false,
  val isFacebookReauthRequired: Boolean = false
)
