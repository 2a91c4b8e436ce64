/*
 * Holds two binding holders for PlanRouteOnboardingViewModel. BindsModule exposes it as a
 * ViewModel, and KeyModule supplies its fully qualified class name as a string.
 */
package co.brivarix.ui.route.onboarding;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanRouteOnboardingViewModel_HiltModules {
  private PlanRouteOnboardingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(PlanRouteOnboardingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must match PlanRouteOnboardingViewModel's package and class name exactly, or the key no
      // longer names that class.
      return "co.brivarix.ui.route.onboarding.PlanRouteOnboardingViewModel";
    }
  }
}
