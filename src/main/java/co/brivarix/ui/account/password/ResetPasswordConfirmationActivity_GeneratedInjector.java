/*
 * Declares one method that Hilt_ResetPasswordConfirmationActivity calls to inject a
 * ResetPasswordConfirmationActivity.
 */
package co.brivarix.ui.account.password;

public interface ResetPasswordConfirmationActivity_GeneratedInjector {
  void injectResetPasswordConfirmationActivity(
      ResetPasswordConfirmationActivity resetPasswordConfirmationActivity);
}
