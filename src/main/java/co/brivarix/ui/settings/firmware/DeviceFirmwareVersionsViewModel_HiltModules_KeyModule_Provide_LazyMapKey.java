/*
 * Same class-name key as the BindsModule entry, here paired with the KeyModule provide binding.
 */
package co.brivarix.ui.settings.firmware;

public final class DeviceFirmwareVersionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "co.brivarix.ui.settings.firmware.DeviceFirmwareVersionsViewModel";
    static DeviceFirmwareVersionsViewModel keepFieldType;
}
