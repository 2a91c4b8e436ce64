/*
 * Holds PlanRouteViewModel's fully qualified class name as a string key.
 */
package co.brivarix.ui.route;

public final class PlanRouteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "co.brivarix.ui.route.PlanRouteViewModel";
    static PlanRouteViewModel keepFieldType = null;
}
