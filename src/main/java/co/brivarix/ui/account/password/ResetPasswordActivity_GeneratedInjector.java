/*
 * Declares one method that Hilt_ResetPasswordActivity calls to inject a ResetPasswordActivity.
 */
package co.brivarix.ui.account.password;

public interface ResetPasswordActivity_GeneratedInjector {
  void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity);
}
