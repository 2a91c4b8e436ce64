/*
 * Static holder pairing the key string with a field whose declared type is HomeViewModel.
 */
package co.brivarix.ui.home;

public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static HomeViewModel keepFieldType;
    /**
     * The key the view model map is looked up by: HomeViewModel's fully qualified name.
     */
    public static String lazyClassKeyName = "co.brivarix.ui.home.HomeViewModel";
}
