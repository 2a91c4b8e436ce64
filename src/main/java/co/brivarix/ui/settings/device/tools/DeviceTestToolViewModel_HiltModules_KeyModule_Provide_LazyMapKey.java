/*
 * Holds the same class-name key for the view model on the KeyModule side, with a field typed to
 * that class.
 */
package co.brivarix.ui.settings.device.tools;

public final class DeviceTestToolViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "co.brivarix.ui.settings.device.tools.DeviceTestToolViewModel";
    static DeviceTestToolViewModel keepFieldType;
}
