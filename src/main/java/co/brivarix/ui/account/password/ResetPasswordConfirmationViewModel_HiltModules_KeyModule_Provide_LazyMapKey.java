/*
 * Holds the view model's fully qualified class name as a string key, next to a static field of
 * that type that stays null.
 */
package co.brivarix.ui.account.password;

public final class ResetPasswordConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ResetPasswordConfirmationViewModel keepFieldType = null;

  public static String lazyClassKeyName = "co.brivarix.ui.account.password.ResetPasswordConfirmationViewModel";
}
