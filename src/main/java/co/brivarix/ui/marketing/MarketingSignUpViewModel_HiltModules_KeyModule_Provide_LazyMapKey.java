/*
 * Holds MarketingSignUpViewModel's fully qualified name as a string key, plus a field typed to
 * that class.
 */
package co.brivarix.ui.marketing;

public final class MarketingSignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MarketingSignUpViewModel keepFieldType;

  public static String lazyClassKeyName = "co.brivarix.ui.marketing.MarketingSignUpViewModel";
}
