package co.brivarix.ui.onboarding.marketing;

/**
 * The contract that inject() casts the component to in order to fill in a
 * MarketingPreferenceFragment.
 */
public interface MarketingPreferenceFragment_GeneratedInjector {

    void injectMarketingPreferenceFragment(MarketingPreferenceFragment marketingPreferenceFragment);
}
