/*
 * Keeps SettingsViewModel's name as a plain string key, next to a static keepFieldType field of
 * that same type.
 */
package co.brivarix.ui.settings;

public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static SettingsViewModel keepFieldType;
    /**
     * The key the view model map is looked up by: SettingsViewModel's fully qualified name.
     */
    public static String lazyClassKeyName = "co.brivarix.ui.settings.SettingsViewModel";
}
