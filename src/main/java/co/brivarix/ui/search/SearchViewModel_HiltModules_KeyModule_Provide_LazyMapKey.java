/*
 * Stores SearchViewModel's fully qualified class name as a public static string.
 */
package co.brivarix.ui.search;

public final class SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "co.brivarix.ui.search.SearchViewModel";

  static SearchViewModel keepFieldType;
}
