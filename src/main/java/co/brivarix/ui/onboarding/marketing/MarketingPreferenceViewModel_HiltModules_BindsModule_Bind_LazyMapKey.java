/*
 * Records MarketingPreferenceViewModel's fully qualified name as the lazy class-key string for
 * BindsModule.bind.
 */
package co.brivarix.ui.onboarding.marketing;

public final class MarketingPreferenceViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static MarketingPreferenceViewModel keepFieldType;
  public static String lazyClassKeyName = "co.brivarix.ui.onboarding.marketing.MarketingPreferenceViewModel";
}
