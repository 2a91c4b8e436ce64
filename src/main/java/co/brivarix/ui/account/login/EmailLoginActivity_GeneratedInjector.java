/*
 * Declares one method that Hilt_EmailLoginActivity calls to inject an EmailLoginActivity.
 */
package co.brivarix.ui.account.login;

public interface EmailLoginActivity_GeneratedInjector {
  void injectEmailLoginActivity(EmailLoginActivity emailLoginActivity);
}
