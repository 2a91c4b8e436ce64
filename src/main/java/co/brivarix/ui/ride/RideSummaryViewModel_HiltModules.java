/*
 * Groups two module types for RideSummaryViewModel: KeyModule.provide always returns true, and
 * BindsModule declares an abstract bind over the Factory interface.
 */
package co.brivarix.ui.ride;

public final class RideSummaryViewModel_HiltModules {
  private RideSummaryViewModel_HiltModules() {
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

    public abstract Object bind(RideSummaryViewModel.Factory factory);
  }
}
