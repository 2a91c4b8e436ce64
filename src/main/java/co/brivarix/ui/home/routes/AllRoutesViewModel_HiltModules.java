/*
 * Groups two nested holders: BindsModule declares an abstract bind that takes the view model
 * factory, and KeyModule's provide always returns true.
 */
package co.brivarix.ui.home.routes;

public final class AllRoutesViewModel_HiltModules {
  private AllRoutesViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract Object bind(AllRoutesViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
