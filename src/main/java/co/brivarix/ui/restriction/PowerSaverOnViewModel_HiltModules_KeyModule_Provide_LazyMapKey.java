/*
 * Keeps the view model's fully qualified class name as a string, next to a never-assigned static
 * field of that type.
 */
package co.brivarix.ui.restriction;

public final class PowerSaverOnViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "co.brivarix.ui.restriction.PowerSaverOnViewModel";

  static PowerSaverOnViewModel keepFieldType;
}
