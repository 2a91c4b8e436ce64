package co.brivarix.ui.marketing;

/**
 * The one method Hilt_MarketingPreferenceFragment calls, through its cast component, to inject a
 * MarketingPreferenceFragment.
 */
public interface MarketingPreferenceFragment_GeneratedInjector {
  void injectMarketingPreferenceFragment(MarketingPreferenceFragment marketingPreferenceFragment);
}
