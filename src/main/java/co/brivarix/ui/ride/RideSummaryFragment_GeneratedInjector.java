/*
 * Declares the injection method the component implements for RideSummaryFragment.
 */
package co.brivarix.ui.ride;

public interface RideSummaryFragment_GeneratedInjector {
    void injectRideSummaryFragment(RideSummaryFragment rideSummaryFragment);
}
