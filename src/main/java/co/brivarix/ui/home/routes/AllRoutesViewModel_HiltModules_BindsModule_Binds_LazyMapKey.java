/*
 * Holds AllRoutesViewModel's fully qualified name as a string key, and a typed field that keeps
 * the class referenced.
 */
package co.brivarix.ui.home.routes;

public final class AllRoutesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AllRoutesViewModel keepFieldType;

  public static String lazyClassKeyName = "co.brivarix.ui.home.routes.AllRoutesViewModel";
}
