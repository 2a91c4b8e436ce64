/*
 * Holds the view model's fully qualified class name as a string key.
 */
package co.brivarix.ui.home.routes;

public final class AllRoutesViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static AllRoutesViewModel keepFieldType;

  public static String lazyClassKeyName = "co.brivarix.ui.home.routes.AllRoutesViewModel";
}
