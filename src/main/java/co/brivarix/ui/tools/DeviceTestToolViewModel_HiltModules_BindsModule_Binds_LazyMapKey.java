/*
 * Keeps the view model's fully qualified class name as a public string key.
 */
package co.brivarix.ui.tools;

public final class DeviceTestToolViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "co.brivarix.ui.tools.DeviceTestToolViewModel";

  static DeviceTestToolViewModel keepFieldType;
}
