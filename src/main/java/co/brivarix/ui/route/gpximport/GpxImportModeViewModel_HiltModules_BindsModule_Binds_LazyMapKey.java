/*
 * Keeps the view model's fully qualified class name as a string, plus a static field typed as the
 * view model.
 */
package co.brivarix.ui.route.gpximport;

public final class GpxImportModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static String lazyClassKeyName = "co.brivarix.ui.route.gpximport.GpxImportModeViewModel";
   static GpxImportModeViewModel keepFieldType;
}
