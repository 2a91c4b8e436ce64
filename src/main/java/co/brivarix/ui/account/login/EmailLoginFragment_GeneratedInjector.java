/*
 * Declares the one method through which the component injects an EmailLoginFragment.
 */
package co.brivarix.ui.account.login;

public interface EmailLoginFragment_GeneratedInjector {
  void injectEmailLoginFragment(EmailLoginFragment unsafeCastUnknownToEmailLoginFragment);
}
