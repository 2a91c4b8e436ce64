/*
 * Holds the view model's fully qualified class name as a string key for the bindings map.
 */
package co.brivarix.ui.account.signup;

public final class EmailSignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EmailSignUpViewModel keepFieldType;

  public static String lazyClassKeyName = "co.brivarix.ui.account.signup.EmailSignUpViewModel";
}
