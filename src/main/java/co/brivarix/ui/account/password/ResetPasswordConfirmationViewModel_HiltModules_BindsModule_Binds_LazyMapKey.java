/*
 * Holds the view model's fully qualified class name as a string key, beside a null static field
 * typed as that class.
 */
package co.brivarix.ui.account.password;

public final class ResetPasswordConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ResetPasswordConfirmationViewModel keepFieldType = null;

  public static String lazyClassKeyName = "co.brivarix.ui.account.password.ResetPasswordConfirmationViewModel";
}
