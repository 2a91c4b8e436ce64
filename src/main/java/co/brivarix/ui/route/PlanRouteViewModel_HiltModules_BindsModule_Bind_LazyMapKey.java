/*
 * Holds the fully qualified name of PlanRouteViewModel as a key string, beside a static field
 * typed to that class.
 */
package co.brivarix.ui.route;

public final class PlanRouteViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
   static PlanRouteViewModel keepFieldType;
   public static String lazyClassKeyName = "co.brivarix.ui.route.PlanRouteViewModel";
}
