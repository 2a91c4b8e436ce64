/*
 * Builds EmailSignUpViewModel objects for dependency injection: create stores a provider of
 * EmailAuthActions, and each get call asks that provider for a value and passes it to newInstance,
 * which calls the constructor directly.
 */
package co.brivarix.ui.account.signup;

import unnamed.EmailAuthActions;
import javax.inject.Provider;

public final class EmailSignUpViewModel_Factory implements Provider<EmailSignUpViewModel> {
  private final Provider<EmailAuthActions> emailAccountProvider;

  private EmailSignUpViewModel_Factory(Provider<EmailAuthActions> emailAccountProvider) {
    this.emailAccountProvider = emailAccountProvider;
  }

  @Override
  public EmailSignUpViewModel get() {
    return newInstance(emailAccountProvider.get());
  }

  public static EmailSignUpViewModel_Factory create(Provider<EmailAuthActions> emailAccountProvider) {
    return new EmailSignUpViewModel_Factory(emailAccountProvider);
  }

  public static EmailSignUpViewModel newInstance(EmailAuthActions emailAccount) {
    return new EmailSignUpViewModel(emailAccount);
  }
}
