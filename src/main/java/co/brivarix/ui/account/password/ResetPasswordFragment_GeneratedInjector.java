/*
 * Declares the method that injects dependencies into a ResetPasswordFragment.
 */
package co.brivarix.ui.account.password;

public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment unsafeCastToLocalType);
}
