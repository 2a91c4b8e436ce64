/*
 * Declares the one method that fills a StravaLoginActivity's injected members.
 */
package co.brivarix.ui.strava;

public interface StravaLoginActivity_GeneratedInjector {
  void injectStravaLoginActivity(StravaLoginActivity activity);
}
