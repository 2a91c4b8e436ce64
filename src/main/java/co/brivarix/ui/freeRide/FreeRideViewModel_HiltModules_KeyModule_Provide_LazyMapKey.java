/*
 * Keeps FreeRideViewModel's qualified class name as a string, with a static field typed
 * FreeRideViewModel.
 */
package co.brivarix.ui.freeRide;

public final class FreeRideViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "co.brivarix.ui.freeRide.FreeRideViewModel";

  static FreeRideViewModel keepFieldType;
}
