/*
 * Holds two holders that cannot be instantiated: BindsModule declares binds, which types
 * EmailLoginViewModel as a ViewModel, and KeyModule's provide always returns true.
 */
package co.brivarix.ui.account.login;

import androidx.lifecycle.ViewModel;

public final class EmailLoginViewModel_HiltModules {
  private EmailLoginViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EmailLoginViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
