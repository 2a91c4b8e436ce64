/*
 * Declares one method that Hilt_EmailSignUpActivity calls to inject an EmailSignUpActivity.
 */
package co.brivarix.ui.account.signup;

public interface EmailSignUpActivity_GeneratedInjector {
  void injectEmailSignUpActivity(EmailSignUpActivity emailSignUpActivity);
}
