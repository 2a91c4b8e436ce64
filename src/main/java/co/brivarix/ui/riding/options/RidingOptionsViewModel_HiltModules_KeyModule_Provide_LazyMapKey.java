/*
 * Same class-name key as the Binds variant, for KeyModule.provide.
 */
package co.brivarix.ui.riding.options;

public final class RidingOptionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   public static String lazyClassKeyName = "co.brivarix.ui.riding.options.RidingOptionsViewModel";
   static RidingOptionsViewModel keepFieldType;
}
