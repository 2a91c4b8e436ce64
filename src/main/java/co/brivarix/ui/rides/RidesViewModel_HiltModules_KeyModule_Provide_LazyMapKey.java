/*
 * Holds RidesViewModel's qualified class name as a static string, beside a static field typed
 * RidesViewModel.
 */
package co.brivarix.ui.rides;

public final class RidesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static RidesViewModel keepFieldType;
    public static String lazyClassKeyName = "co.brivarix.ui.rides.RidesViewModel";
}
