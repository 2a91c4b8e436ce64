/*
 * Stores HeartRateMonitorViewModel's fully qualified name as a string key, and keeps a static
 * field of that type.
 */
package co.brivarix.ui.heartrate;

public final class HeartRateMonitorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   static HeartRateMonitorViewModel keepFieldType;
   public static String lazyClassKeyName = "co.brivarix.ui.heartrate.HeartRateMonitorViewModel";
}
