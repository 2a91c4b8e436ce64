/*
 * Declares the injection method that Hilt_StravaAuthCompleteFragment's inject calls on its
 * generated component.
 */
package co.brivarix.ui.strava;

public interface StravaAuthCompleteFragment_GeneratedInjector {
  void injectStravaAuthCompleteFragment(StravaAuthCompleteFragment stravaAuthCompleteFragment);
}
