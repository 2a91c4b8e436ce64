/*
 * Holds GpxImportModeViewModel's fully qualified class name as a string key, with a typed field.
 */
package co.brivarix.ui.route.gpximport;

public final class GpxImportModeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static GpxImportModeViewModel keepFieldType;

  public static String lazyClassKeyName = "co.brivarix.ui.route.gpximport.GpxImportModeViewModel";
}
