package co.brivarix.ui.settings.device;

/**
 * Pairs the DeviceSettingsViewModel class name, as a string key, with a static field of that type.
 */
public final class DeviceSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
{    
    static DeviceSettingsViewModel keepFieldType;
    public static String lazyClassKeyName = "co.brivarix.ui.settings.device.DeviceSettingsViewModel";
}
