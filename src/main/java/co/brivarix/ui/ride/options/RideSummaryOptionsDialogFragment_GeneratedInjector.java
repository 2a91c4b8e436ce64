/*
 * Injection entry point that Hilt_RideSummaryOptionsDialogFragment casts its component to.
 */
package co.brivarix.ui.ride.options;

public interface RideSummaryOptionsDialogFragment_GeneratedInjector {
    void injectRideSummaryOptionsDialogFragment(RideSummaryOptionsDialogFragment rideSummaryOptionsDialogFragment);
}
