/*
 * Same class-name key as the Binds variant, for KeyModule.provide.
 */
package co.brivarix.ui.riding.viewmodels;

public final class RidingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   public static String lazyClassKeyName = "co.brivarix.ui.riding.viewmodels.RidingViewModel";
   static RidingViewModel keepFieldType;
}
