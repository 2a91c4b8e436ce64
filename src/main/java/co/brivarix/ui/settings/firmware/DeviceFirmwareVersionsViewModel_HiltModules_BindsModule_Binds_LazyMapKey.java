/*
 * Keeps the view model's class name as a string key, with keepFieldType referencing the class type
 * alongside it.
 */
package co.brivarix.ui.settings.firmware;

public final class DeviceFirmwareVersionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "co.brivarix.ui.settings.firmware.DeviceFirmwareVersionsViewModel";
    static DeviceFirmwareVersionsViewModel keepFieldType;
}
