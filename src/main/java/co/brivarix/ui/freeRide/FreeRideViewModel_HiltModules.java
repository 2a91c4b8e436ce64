/*
 * Declares an abstract binding that exposes a FreeRideViewModel as a ViewModel, and a key module
 * whose provide() always returns true.
 */
package co.brivarix.ui.freeRide;


public final class FreeRideViewModel_HiltModules {
  private FreeRideViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract androidx.lifecycle.ViewModel binds(FreeRideViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
