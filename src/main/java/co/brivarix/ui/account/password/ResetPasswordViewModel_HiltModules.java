/*
 * Holds two holders that cannot be instantiated: BindsModule declares binds, which types
 * ResetPasswordViewModel as a ViewModel, and KeyModule's provide always returns true.
 */
package co.brivarix.ui.account.password;

import androidx.lifecycle.ViewModel;

public final class ResetPasswordViewModel_HiltModules {
  private ResetPasswordViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ResetPasswordViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
