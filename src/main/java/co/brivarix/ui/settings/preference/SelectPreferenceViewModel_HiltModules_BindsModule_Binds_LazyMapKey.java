/*
 * Holds the view model's fully qualified class name as a string key. It must be updated if the
 * class is renamed or moved.
 */
package co.brivarix.ui.settings.preference;

public final class SelectPreferenceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static SelectPreferenceViewModel keepFieldType = null;
    public static String lazyClassKeyName = "co.brivarix.ui.settings.preference.SelectPreferenceViewModel";
}
