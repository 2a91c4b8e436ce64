/*
 * Declares the one method that fills a SplashActivity's injected members.
 */
package co.brivarix.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity activity);
}
