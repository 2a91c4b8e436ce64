/*
 * Holds RidingOptionsViewModel's qualified class name as a string key.
 */
package co.brivarix.ui.riding.options;

public final class RidingOptionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static String lazyClassKeyName = "co.brivarix.ui.riding.options.RidingOptionsViewModel";
   static RidingOptionsViewModel keepFieldType;
}
