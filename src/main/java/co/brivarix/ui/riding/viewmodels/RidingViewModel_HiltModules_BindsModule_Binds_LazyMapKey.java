/*
 * Holds RidingViewModel's qualified class name as a string key.
 */
package co.brivarix.ui.riding.viewmodels;

public final class RidingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static String lazyClassKeyName = "co.brivarix.ui.riding.viewmodels.RidingViewModel";
   static RidingViewModel keepFieldType;
}
