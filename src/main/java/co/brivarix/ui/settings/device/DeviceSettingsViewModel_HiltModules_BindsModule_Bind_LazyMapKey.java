/*
 * Holds the view model's fully qualified class name as a string, beside a static field of the view
 * model type that is never assigned.
 */
package co.brivarix.ui.settings.device;

public final class DeviceSettingsViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
    static DeviceSettingsViewModel keepFieldType;
    public static String lazyClassKeyName = "co.brivarix.ui.settings.device.DeviceSettingsViewModel";
}
