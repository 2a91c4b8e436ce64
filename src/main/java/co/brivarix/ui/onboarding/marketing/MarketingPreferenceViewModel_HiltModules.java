/*
 * Hilt module pair for MarketingPreferenceViewModel: BindsModule binds its assisted Factory as an
 * Object, and KeyModule.provide returns true for the key.
 */
package co.brivarix.ui.onboarding.marketing;

public final class MarketingPreferenceViewModel_HiltModules {
  private MarketingPreferenceViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(MarketingPreferenceViewModel.Factory vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
