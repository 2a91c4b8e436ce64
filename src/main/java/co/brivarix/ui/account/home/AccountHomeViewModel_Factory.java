/*
 * Builds AccountHomeViewModel from two providers and implements javax.inject.Provider directly.
 * The constructor is private, so create is the way to get a factory. Each get asks
 * authSessionProvider and then createAnonymousAccountActionProvider for a value, casts them to
 * SessionSource and PipelineRunner, and passes them to newInstance, which calls the constructor.
 */
package co.brivarix.ui.account.home;

import unnamed.PipelineRunner;
import unnamed.SessionSource;
import javax.inject.Provider;

public final class AccountHomeViewModel_Factory implements Provider {
  private final Provider authSessionProvider;

  private final Provider createAnonymousAccountActionProvider;

  private AccountHomeViewModel_Factory(Provider authSessionProvider,
      Provider createAnonymousAccountActionProvider) {
    this.authSessionProvider = authSessionProvider;
    this.createAnonymousAccountActionProvider = createAnonymousAccountActionProvider;
  }

  @Override
  public AccountHomeViewModel get() {
    // A provider value of the wrong type throws ClassCastException at its cast.
    return newInstance((SessionSource) authSessionProvider.get(), (PipelineRunner) createAnonymousAccountActionProvider.get());
  }

  public static AccountHomeViewModel_Factory create(
      Provider authSessionProvider,
      Provider createAnonymousAccountActionProvider) {
    return new AccountHomeViewModel_Factory(authSessionProvider, createAnonymousAccountActionProvider);
  }

  public static AccountHomeViewModel newInstance(SessionSource authSession,
      PipelineRunner createAnonymousAccountAction) {
    return new AccountHomeViewModel(authSession, createAnonymousAccountAction);
  }
}
