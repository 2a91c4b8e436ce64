/*
 * Declares one method that Hilt_AccountHomeActivity calls to inject an AccountHomeActivity.
 */
package co.brivarix.ui.account.home;

public interface AccountHomeActivity_GeneratedInjector {
  void injectAccountHomeActivity(AccountHomeActivity accountHomeActivity);
}
