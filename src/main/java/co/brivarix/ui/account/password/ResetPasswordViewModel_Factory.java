/*
 * Builds ResetPasswordViewModel objects from a provider. create wraps the provider. Each get call
 * fetches a dependency from it, casts it to EmailAuthActions and passes it to newInstance, which
 * calls the constructor.
 */
package co.brivarix.ui.account.password;

import unnamed.EmailAuthActions;
import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Provider {
  private final Provider emailAccountProvider;

  private ResetPasswordViewModel_Factory(Provider emailAccountProvider) {
    this.emailAccountProvider = emailAccountProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // A new view model is built on every call, and a provider that yields any other type makes
    // this cast throw ClassCastException.
    return newInstance((EmailAuthActions) emailAccountProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider emailAccountProvider) {
    return new ResetPasswordViewModel_Factory(emailAccountProvider);
  }

  public static ResetPasswordViewModel newInstance(EmailAuthActions emailAccount) {
    return new ResetPasswordViewModel(emailAccount);
  }
}
