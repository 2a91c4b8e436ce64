/*
 * Groups two holders for MarketingSignUpViewModel. BindsModule declares the view model as a
 * ViewModel, and KeyModule.provide always returns true. Private constructors keep both classes
 * from being instantiated.
 */
package co.brivarix.ui.marketing;

import androidx.lifecycle.ViewModel;

public final class MarketingSignUpViewModel_HiltModules {
  private MarketingSignUpViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MarketingSignUpViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
