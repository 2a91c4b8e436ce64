/*
 * Groups two holders. KeyModule's provide always returns true, and BindsModule's abstract binds
 * exposes the view model as a plain ViewModel. Private constructors keep both from being
 * instantiated.
 */
package co.brivarix.ui.account.password;

import androidx.lifecycle.ViewModel;

public final class ResetPasswordConfirmationViewModel_HiltModules {
  private ResetPasswordConfirmationViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ResetPasswordConfirmationViewModel vm);
  }
}
