package co.brivarix.ui.account.signup;

import unnamed.EmailAuthActions;
import unnamed.Provider3;

public final class EmailSignUpViewModel_Factory implements Provider3<EmailSignUpViewModel> {
  private final Provider3<EmailAuthActions> emailAccountProvider;

  private EmailSignUpViewModel_Factory(Provider3<EmailAuthActions> emailAccountProvider) {
    this.emailAccountProvider = emailAccountProvider;
  }

  @Override
  public EmailSignUpViewModel get() {
    // A fresh EmailAuthActions is pulled from the provider on every call, so each view model gets
    // whatever scope that provider gives.
    return newInstance(emailAccountProvider.get());
  }

  /**
   * Only way to build the factory, since the constructor is private.
   */
  public static EmailSignUpViewModel_Factory create(Provider3<EmailAuthActions> emailAccountProvider) {
    return new EmailSignUpViewModel_Factory(emailAccountProvider);
  }

  public static EmailSignUpViewModel newInstance(EmailAuthActions emailAccount) {
    return new EmailSignUpViewModel(emailAccount);
  }
}
