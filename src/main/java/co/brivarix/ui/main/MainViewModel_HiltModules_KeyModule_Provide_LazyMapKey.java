/*
 * Stores MainViewModel's qualified name as a string key, and keepFieldType's declared type links
 * it to the class.
 */
package co.brivarix.ui.main;

public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The view model's class name, the key of both the key set and the view-model map.
   */
  public static String lazyClassKeyName = "co.brivarix.ui.main.MainViewModel";

  static MainViewModel keepFieldType;
}
