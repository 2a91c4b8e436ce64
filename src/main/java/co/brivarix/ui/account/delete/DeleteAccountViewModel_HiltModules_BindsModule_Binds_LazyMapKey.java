/*
 * Stores the view model's fully qualified class name as a string key; keepFieldType ties this
 * class to DeleteAccountViewModel and is never assigned here.
 */
package co.brivarix.ui.account.delete;

public final class DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static DeleteAccountViewModel keepFieldType;
    public static String lazyClassKeyName = "co.brivarix.ui.account.delete.DeleteAccountViewModel";
}
