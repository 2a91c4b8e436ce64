package co.brivarix.ui.account.password;

import unnamed.BaseViewModel;
import unnamed.SavedStateStore;

public final class ResetPasswordConfirmationViewModel extends BaseViewModel {

  private final String email;

  public ResetPasswordConfirmationViewModel(SavedStateStore savedStateHandle) {
    super();
    // The value is null if no "email" argument was saved; a non-String value throws
    // ClassCastException.
    this.email = (String) savedStateHandle.get("email");
  }

  public final String getEmail() {
    return this.email;
  }
}
