/*
 * Declares the hook the component uses to inject this fragment.
 */
package co.brivarix.ui.account.home;

public interface AccountHomeFragment_GeneratedInjector {
  void injectAccountHomeFragment(AccountHomeFragment accountHomeFragment);
}
