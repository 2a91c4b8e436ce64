/*
 * Records FreeRideViewModel's qualified class name as a string and keeps a static field of that
 * type.
 */
package co.brivarix.ui.freeRide;

public final class FreeRideViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "co.brivarix.ui.freeRide.FreeRideViewModel";

  static FreeRideViewModel keepFieldType;
}
