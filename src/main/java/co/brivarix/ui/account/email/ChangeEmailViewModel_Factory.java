package co.brivarix.ui.account.email;

import unnamed.AccountManager;
import unnamed.UserDataSource;
import unnamed.vx7;

public final class ChangeEmailViewModel_Factory implements vx7 {
  private final vx7 accountManagerProvider;

  private final vx7 userRepositoryProvider;

  private ChangeEmailViewModel_Factory(vx7 accountManagerProvider,
      vx7 userRepositoryProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChangeEmailViewModel get() {
    // Each call resolves both providers afresh, so every get builds a new view model; the casts
    // throw if a provider yields another type.
    return newInstance((AccountManager) accountManagerProvider.get(), (UserDataSource) userRepositoryProvider.get());
  }

  /**
   * Only entry point for building the factory, since the constructor is private.
   */
  public static ChangeEmailViewModel_Factory create(
      vx7 accountManagerProvider,
      vx7 userRepositoryProvider) {
    return new ChangeEmailViewModel_Factory(accountManagerProvider, userRepositoryProvider);
  }

  public static ChangeEmailViewModel newInstance(AccountManager accountManager,
      UserDataSource userRepository) {
    return new ChangeEmailViewModel(accountManager, userRepository);
  }
}
