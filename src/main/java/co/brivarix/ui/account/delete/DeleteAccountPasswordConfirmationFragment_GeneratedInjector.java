/*
 * Hilt injection hook for the password confirmation fragment, called with the fragment itself.
 */
package co.brivarix.ui.account.delete;

public interface DeleteAccountPasswordConfirmationFragment_GeneratedInjector {
   void injectDeleteAccountPasswordConfirmationFragment(DeleteAccountPasswordConfirmationFragment deleteAccountPasswordConfirmationFragment);
}
