package co.brivarix.ui.account.password;

import unnamed.EmailAuthActions;
import unnamed.Provider3;

/**
 * Provider that creates a new ResetPasswordViewModel on every get, backed by the wrapped
 * EmailAuthActions provider.
 */
public final class ResetPasswordViewModel_Factory implements Provider3 {
  private final Provider3 emailAccountProvider;

  private ResetPasswordViewModel_Factory(Provider3 emailAccountProvider) {
    this.emailAccountProvider = emailAccountProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // The cast throws if the wrapped provider yields something other than EmailAuthActions.
    return newInstance((EmailAuthActions) emailAccountProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider3 emailAccountProvider) {
    return new ResetPasswordViewModel_Factory(emailAccountProvider);
  }

  public static ResetPasswordViewModel newInstance(EmailAuthActions emailAccount) {
    return new ResetPasswordViewModel(emailAccount);
  }
}
