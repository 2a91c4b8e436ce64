/*
 * Hilt module pair for JourneyTypeViewModel: BindsModule declares its binding to ViewModel, and
 * KeyModule.provide returns true for the map key.
 */
package co.brivarix.ui.onboarding.marketing;

import androidx.lifecycle.ViewModel;

public final class JourneyTypeViewModel_HiltModules {
  private JourneyTypeViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(JourneyTypeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
