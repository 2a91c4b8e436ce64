/*
 * Declares the method the Hilt component implements to inject a HeatMapOptionsDialogFragment;
 * Hilt_HeatMapOptionsDialogFragment.inject calls it once.
 */
package co.brivarix.ui.heatmap.options;

public interface HeatMapOptionsDialogFragment_GeneratedInjector {
    void injectHeatMapOptionsDialogFragment(HeatMapOptionsDialogFragment heatMapOptionsDialogFragment);
}
