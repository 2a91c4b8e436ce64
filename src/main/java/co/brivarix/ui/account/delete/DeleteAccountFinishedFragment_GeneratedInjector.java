/*
 * Hilt injection hook for the delete-account finished fragment, taking the fragment itself.
 */
package co.brivarix.ui.account.delete;

public interface DeleteAccountFinishedFragment_GeneratedInjector {
   void injectDeleteAccountFinishedFragment(DeleteAccountFinishedFragment deleteAccountFinishedFragment);
}
