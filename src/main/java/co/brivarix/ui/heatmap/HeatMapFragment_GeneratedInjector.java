/*
 * Declares the method that Hilt_HeatMapFragment.inject calls to inject a HeatMapFragment.
 */
package co.brivarix.ui.heatmap;

public interface HeatMapFragment_GeneratedInjector {
  void injectHeatMapFragment(HeatMapFragment heatMapFragment);
}
