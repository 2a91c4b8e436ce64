/*
 * Declares the method that injects dependencies into an EmailSignUpFragment.
 */
package co.brivarix.ui.account.signup;

public interface EmailSignUpFragment_GeneratedInjector {
  void injectEmailSignUpFragment(EmailSignUpFragment unsafeCastToLocalType);
}
