/*
 * Holds the two nested module holders that register FacebookLoginViewModel: BindsModule exposes it
 * as a ViewModel, and KeyModule's provide() always returns true.
 */
package co.brivarix.ui.account.home;

import androidx.lifecycle.ViewModel;

public final class FacebookLoginViewModel_HiltModules {
  private FacebookLoginViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FacebookLoginViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
