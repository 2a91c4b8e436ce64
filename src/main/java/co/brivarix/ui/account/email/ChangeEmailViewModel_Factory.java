/*
 * Builds ChangeEmailViewModel instances from two injected providers. The constructor is private,
 * so create is the way to obtain a factory. Each get call asks both providers for a value in
 * argument order, casts the values to AccountManager and UserWriter, and hands them to
 * newInstance, which calls the view model constructor.
 */
package co.brivarix.ui.account.email;

import unnamed.AccountManager;
import unnamed.UserWriter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangeEmailViewModel_Factory implements Factory {
  private final Provider accountManagerProvider;

  private final Provider userRepositoryProvider;

  private ChangeEmailViewModel_Factory(Provider accountManagerProvider,
      Provider userRepositoryProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChangeEmailViewModel get() {
    // A provider that yields another type makes this throw ClassCastException at the cast.
    return newInstance((AccountManager) accountManagerProvider.get(), (UserWriter) userRepositoryProvider.get());
  }

  public static ChangeEmailViewModel_Factory create(
      Provider accountManagerProvider,
      Provider userRepositoryProvider) {
    return new ChangeEmailViewModel_Factory(accountManagerProvider, userRepositoryProvider);
  }

  public static ChangeEmailViewModel newInstance(AccountManager accountManager,
      UserWriter userRepository) {
    return new ChangeEmailViewModel(accountManager, userRepository);
  }
}
