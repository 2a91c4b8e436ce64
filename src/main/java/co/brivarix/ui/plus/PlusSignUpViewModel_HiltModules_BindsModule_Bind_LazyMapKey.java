/*
 * Keeps PlusSignUpViewModel's fully qualified name as a string key, next to a static field of that
 * type.
 */
package co.brivarix.ui.plus;

public final class PlusSignUpViewModel_HiltModules_BindsModule_Bind_LazyMapKey {

    static PlusSignUpViewModel keepFieldType;
    public static String lazyClassKeyName = "co.brivarix.ui.plus.PlusSignUpViewModel";
}
