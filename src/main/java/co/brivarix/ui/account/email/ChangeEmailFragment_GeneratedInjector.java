/*
 * Contract that Hilt_ChangeEmailFragment.inject() casts its component to.
 */
package co.brivarix.ui.account.email;

public interface ChangeEmailFragment_GeneratedInjector {
  void injectChangeEmailFragment(ChangeEmailFragment changeEmailFragment);
}
