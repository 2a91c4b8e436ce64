/*
 * Factory whose get() boxes KeyModule.provide(), which always returns true; create() hands out one
 * shared instance held in a nested holder class, which the JVM initializes on first access.
 */
package co.brivarix.ui.freeRide;


public final class FreeRideViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FreeRideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FreeRideViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final FreeRideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreeRideViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
