/*
 * Declares the injection method that Hilt_StravaAuthFragment's inject calls on its generated
 * component.
 */
package co.brivarix.ui.strava;

public interface StravaAuthFragment_GeneratedInjector {
  void injectStravaAuthFragment(StravaAuthFragment stravaAuthFragment);
}
