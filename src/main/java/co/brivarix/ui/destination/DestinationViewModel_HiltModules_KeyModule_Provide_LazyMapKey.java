/*
 * Holds DestinationViewModel's fully qualified class name as a string key, plus a field of that
 * class's type.
 */
package co.brivarix.ui.destination;

public final class DestinationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same key as the binds module's, and both must name DestinationViewModel exactly.
   */
  public static String lazyClassKeyName = "co.brivarix.ui.destination.DestinationViewModel";

  static DestinationViewModel keepFieldType;
}
