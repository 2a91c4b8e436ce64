/*
 * Declares the one method that Hilt_JourneyTypeFragment.inject calls on the component after
 * casting it to this type.
 */
package co.brivarix.ui.marketing.fragments;

public interface JourneyTypeFragment_GeneratedInjector {
    void injectJourneyTypeFragment(JourneyTypeFragment journeyTypeFragment);
}
