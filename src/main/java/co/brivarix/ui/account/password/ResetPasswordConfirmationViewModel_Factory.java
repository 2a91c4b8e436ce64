/*
 * Creates ResetPasswordConfirmationViewModel for Hilt, taking the SavedStateHandle from an
 * injected provider.
 */
package co.brivarix.ui.account.password;

import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;

/**
 * Hilt factory; it reads a fresh SavedStateHandle from the provider on every get.
 */
public final class ResetPasswordConfirmationViewModel_Factory implements Provider<ResetPasswordConfirmationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so instances come only through create.
   */
  private ResetPasswordConfirmationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ResetPasswordConfirmationViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static ResetPasswordConfirmationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ResetPasswordConfirmationViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Builds the view model straight from a given handle, with no provider involved.
   */
  public static ResetPasswordConfirmationViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ResetPasswordConfirmationViewModel(savedStateHandle);
  }
}
