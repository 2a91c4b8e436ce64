package co.brivarix.ui.account.password;

import unnamed.InstanceProvider;
import unnamed.SavedStateStore;

/**
 * Hilt factory; it reads a fresh SavedStateStore from the provider on every get.
 */
public final class ResetPasswordConfirmationViewModel_Factory implements InstanceProvider<ResetPasswordConfirmationViewModel> {
  private final InstanceProvider<SavedStateStore> savedStateHandleProvider;

  private ResetPasswordConfirmationViewModel_Factory(InstanceProvider<SavedStateStore> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ResetPasswordConfirmationViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  /**
   * Wraps the provider without calling it; the store is resolved only in get.
   */
  public static ResetPasswordConfirmationViewModel_Factory create(
      InstanceProvider<SavedStateStore> savedStateHandleProvider) {
    return new ResetPasswordConfirmationViewModel_Factory(savedStateHandleProvider);
  }

  public static ResetPasswordConfirmationViewModel newInstance(SavedStateStore savedStateHandle) {
    // Builds the view model directly from a given store, bypassing the provider.
    return new ResetPasswordConfirmationViewModel(savedStateHandle);
  }
}
