/*
 * Groups two module classes for ChangeEmailViewModel: BindsModule declares an abstract binds that
 * takes it as a ViewModel, and KeyModule.provide always returns true.
 */
package co.brivarix.ui.account.email;

import androidx.lifecycle.ViewModel;

public final class ChangeEmailViewModel_HiltModules {
  private ChangeEmailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChangeEmailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
