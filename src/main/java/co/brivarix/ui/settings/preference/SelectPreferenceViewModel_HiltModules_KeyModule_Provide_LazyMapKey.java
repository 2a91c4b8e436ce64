/*
 * Holds the same class-name key as the binds module's key class, and must also follow any rename
 * or move of the view model.
 */
package co.brivarix.ui.settings.preference;

public final class SelectPreferenceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static SelectPreferenceViewModel keepFieldType = null;
    public static String lazyClassKeyName = "co.brivarix.ui.settings.preference.SelectPreferenceViewModel";
}
