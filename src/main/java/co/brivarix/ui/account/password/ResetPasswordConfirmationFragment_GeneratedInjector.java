/*
 * Declares the one method by which the component injects a ResetPasswordConfirmationFragment
 * instance.
 */
package co.brivarix.ui.account.password;

public interface ResetPasswordConfirmationFragment_GeneratedInjector {
  void injectResetPasswordConfirmationFragment(
      ResetPasswordConfirmationFragment unsafeCastUnknownToResetPasswordConfirmationFragment);
}
