/*
 * Holds MarketingPreferenceViewModel's fully qualified class name as a string key, plus a static
 * field of that view model type.
 */
package co.brivarix.ui.onboarding.marketing;

public final class MarketingPreferenceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "co.brivarix.ui.onboarding.marketing.MarketingPreferenceViewModel";
    static MarketingPreferenceViewModel keepFieldType;
}
