/*
 * Stores AccountHomeViewModel's fully qualified name in lazyClassKeyName and declares a static
 * field of that type.
 */
package co.brivarix.ui.account.home;

public final class AccountHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "co.brivarix.ui.account.home.AccountHomeViewModel";

  static AccountHomeViewModel keepFieldType;
}
