/*
 * Pairs a field typed as AllRoutesViewModel with that class's name as a string.
 */
package co.brivarix.ui.home.routes;

public final class AllRoutesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AllRoutesViewModel keepFieldType;

  public static String lazyClassKeyName = "co.brivarix.ui.home.routes.AllRoutesViewModel";
}
