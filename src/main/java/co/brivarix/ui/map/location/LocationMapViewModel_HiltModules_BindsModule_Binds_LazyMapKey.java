/*
 * Holds LocationMapViewModel's fully qualified name as a string key, plus a field typed to that
 * class.
 */
package co.brivarix.ui.map.location;

public final class LocationMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LocationMapViewModel keepFieldType;

  public static String lazyClassKeyName = "co.brivarix.ui.map.location.LocationMapViewModel";
}
