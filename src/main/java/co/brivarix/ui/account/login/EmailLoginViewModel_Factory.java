/*
 * Builds EmailLoginViewModel objects from a provider. create wraps the provider. Each get call
 * fetches a dependency from it, casts it to EmailAuthActions and passes it to newInstance, which
 * calls the constructor.
 */
package co.brivarix.ui.account.login;

import unnamed.EmailAuthActions;
import javax.inject.Provider;

public final class EmailLoginViewModel_Factory implements Provider {
  private final Provider emailAccountProvider;

  private EmailLoginViewModel_Factory(Provider emailAccountProvider) {
    this.emailAccountProvider = emailAccountProvider;
  }

  @Override
  public EmailLoginViewModel get() {
    // A new view model is built on every call, and a provider that yields any other type makes
    // this cast throw ClassCastException.
    return newInstance((EmailAuthActions) emailAccountProvider.get());
  }

  public static EmailLoginViewModel_Factory create(Provider emailAccountProvider) {
    return new EmailLoginViewModel_Factory(emailAccountProvider);
  }

  public static EmailLoginViewModel newInstance(EmailAuthActions emailAccount) {
    return new EmailLoginViewModel(emailAccount);
  }
}
