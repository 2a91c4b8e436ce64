/*
 * Keeps the view model's fully qualified class name as a string key.
 */
package co.brivarix.ui.common.dialogs.options;

public final class OptionsDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "co.brivarix.ui.common.dialogs.options.OptionsDialogViewModel";
    static OptionsDialogViewModel keepFieldType;
}
