/*
 * Hilt injection hook for the delete-account confirmation fragment, taking the fragment itself.
 */
package co.brivarix.ui.account.delete;

public interface DeleteAccountConfirmationFragment_GeneratedInjector {
   void injectDeleteAccountConfirmationFragment(DeleteAccountConfirmationFragment deleteAccountConfirmationFragment);
}
