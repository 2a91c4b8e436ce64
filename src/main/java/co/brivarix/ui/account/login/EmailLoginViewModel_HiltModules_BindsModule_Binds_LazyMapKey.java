/*
 * Stores EmailLoginViewModel's qualified name as a key, and keepFieldType references the class
 * type.
 */
package co.brivarix.ui.account.login;

public final class EmailLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "co.brivarix.ui.account.login.EmailLoginViewModel";

  static EmailLoginViewModel keepFieldType;
}
