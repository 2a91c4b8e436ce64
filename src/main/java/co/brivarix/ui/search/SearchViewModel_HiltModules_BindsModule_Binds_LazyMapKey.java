/*
 * Holds SearchViewModel's fully qualified class name in a public static string.
 */
package co.brivarix.ui.search;

public final class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "co.brivarix.ui.search.SearchViewModel";

  static SearchViewModel keepFieldType;
}
