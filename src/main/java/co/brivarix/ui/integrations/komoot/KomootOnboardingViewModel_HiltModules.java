/*
 * Declares the binding of the view model's assisted factory and a key provider whose provide
 * always returns true.
 */
package co.brivarix.ui.integrations.komoot;

public final class KomootOnboardingViewModel_HiltModules {
  private KomootOnboardingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(KomootOnboardingViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
