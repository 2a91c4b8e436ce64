/*
 * Keeps RideSummaryViewModel's qualified class name as a string key, plus a field of that type.
 */
package co.brivarix.ui.ride;

public final class RideSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "co.brivarix.ui.ride.RideSummaryViewModel";

  static RideSummaryViewModel keepFieldType;
}
