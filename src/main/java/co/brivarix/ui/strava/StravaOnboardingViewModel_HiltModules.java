/*
 * Groups two nested holders for StravaOnboardingViewModel: an abstract binds method from it to
 * Q_2, and a provide method that always returns true.
 */
package co.brivarix.ui.strava;

import androidx.lifecycle.Q_2;

public final class StravaOnboardingViewModel_HiltModules {
  private StravaOnboardingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Q_2 binds(StravaOnboardingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
