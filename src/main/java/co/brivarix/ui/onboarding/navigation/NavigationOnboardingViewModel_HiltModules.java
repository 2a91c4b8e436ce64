/*
 * Holds two nested module shells for NavigationOnboardingViewModel. All three classes have private
 * constructors, BindsModule declares an abstract binding to ViewModel, and KeyModule.provide
 * always returns true.
 */
package co.brivarix.ui.onboarding.navigation;

import androidx.lifecycle.ViewModel;

public final class NavigationOnboardingViewModel_HiltModules {
  private NavigationOnboardingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NavigationOnboardingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
