/*
 * Groups two module classes for AccountHomeViewModel: BindsModule declares an abstract binds that
 * takes it as a ViewModel, and KeyModule.provide always returns true.
 */
package co.brivarix.ui.account.home;

import androidx.lifecycle.ViewModel;

public final class AccountHomeViewModel_HiltModules {
  private AccountHomeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AccountHomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
