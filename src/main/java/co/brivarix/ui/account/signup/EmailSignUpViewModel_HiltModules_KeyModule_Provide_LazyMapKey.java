/*
 * Holds the same qualified class name as a string key, here for the key module binding.
 */
package co.brivarix.ui.account.signup;

public final class EmailSignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EmailSignUpViewModel keepFieldType;

  public static String lazyClassKeyName = "co.brivarix.ui.account.signup.EmailSignUpViewModel";
}
