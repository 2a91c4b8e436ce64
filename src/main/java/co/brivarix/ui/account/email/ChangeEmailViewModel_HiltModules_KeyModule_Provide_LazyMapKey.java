/*
 * Stores ChangeEmailViewModel's fully qualified name in lazyClassKeyName and declares a static
 * field of that type.
 */
package co.brivarix.ui.account.email;

public final class ChangeEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "co.brivarix.ui.account.email.ChangeEmailViewModel";

  static ChangeEmailViewModel keepFieldType;
}
