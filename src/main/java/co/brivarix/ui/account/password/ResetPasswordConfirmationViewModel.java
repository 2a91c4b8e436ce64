/*
 * Holds the email for the reset-password confirmation screen, read once from the saved state under
 * the key "email".
 */
package co.brivarix.ui.account.password;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

public final class ResetPasswordConfirmationViewModel extends ViewModel {

  private final String email;

  public ResetPasswordConfirmationViewModel(SavedStateHandle savedStateHandle) {
    super();
    // Null when the handle has no "email" entry; a stored value of another type throws
    // ClassCastException here.
    this.email = (String) savedStateHandle.get("email");
  }

  public final String getEmail() {
    return this.email;
  }
}
