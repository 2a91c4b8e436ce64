/*
 * Same class-name key as the Binds variant, for KeyModule.provide.
 */
package co.brivarix.ui.riding.viewmodels;

public final class LocationBarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   public static String lazyClassKeyName = "co.brivarix.ui.riding.viewmodels.LocationBarViewModel";
   static LocationBarViewModel keepFieldType;
}
