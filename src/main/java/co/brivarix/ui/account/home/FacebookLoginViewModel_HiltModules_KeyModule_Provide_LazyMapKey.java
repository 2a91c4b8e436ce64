/*
 * Stores FacebookLoginViewModel's fully qualified class name as the string key for KeyModule's
 * provide entry.
 */
package co.brivarix.ui.account.home;

public final class FacebookLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FacebookLoginViewModel keepFieldType;

  public static String lazyClassKeyName = "co.brivarix.ui.account.home.FacebookLoginViewModel";
}
