/*
 * Declares the one method that Hilt_HeatMapActivity.inject calls on the component after casting it
 * to this type.
 */
package co.brivarix.ui.heatmap;

public interface HeatMapActivity_GeneratedInjector {
    void injectHeatMapActivity(HeatMapActivity heatMapActivity);
}
