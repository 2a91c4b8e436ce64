/*
 * Holds RideSummaryViewModel's fully qualified class name as a string key, beside a static field
 * of that type.
 */
package co.brivarix.ui.ride;

public final class RideSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static RideSummaryViewModel keepFieldType;
    public static String lazyClassKeyName = "co.brivarix.ui.ride.RideSummaryViewModel";
}
