/*
 * Declares the one method that fills an OnboardingStravaActivity's injected members.
 */
package co.brivarix.ui.strava;

public interface OnboardingStravaActivity_GeneratedInjector {
  void injectOnboardingStravaActivity(OnboardingStravaActivity activity);
}
