package co.brivarix.ui.marketing;

/**
 * The one method Hilt_JourneyTypeFragment calls, through its cast component, to inject a
 * JourneyTypeFragment.
 */
public interface JourneyTypeFragment_GeneratedInjector {
  void injectJourneyTypeFragment(JourneyTypeFragment journeyTypeFragment);
}
