/*
 * Stores ResetPasswordViewModel's qualified name as a string key, and keepFieldType references the
 * class type.
 */
package co.brivarix.ui.account.password;

public final class ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "co.brivarix.ui.account.password.ResetPasswordViewModel";

  static ResetPasswordViewModel keepFieldType;
}
