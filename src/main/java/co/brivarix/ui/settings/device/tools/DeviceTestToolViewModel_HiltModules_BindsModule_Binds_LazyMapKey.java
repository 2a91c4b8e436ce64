/*
 * Keeps the view model's fully qualified class name as a string key, with a field typed to that
 * class.
 */
package co.brivarix.ui.settings.device.tools;

public final class DeviceTestToolViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "co.brivarix.ui.settings.device.tools.DeviceTestToolViewModel";
    static DeviceTestToolViewModel keepFieldType;
}
