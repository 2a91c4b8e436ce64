/*
 * Declares the one method that fills a StravaWelcomeActivity's injected members.
 */
package co.brivarix.ui.strava;

public interface StravaWelcomeActivity_GeneratedInjector {
  void injectStravaWelcomeActivity(StravaWelcomeActivity activity);
}
