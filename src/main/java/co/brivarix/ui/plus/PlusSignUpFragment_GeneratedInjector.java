/*
 * Lets the generated component inject a PlusSignUpFragment's members.
 */
package co.brivarix.ui.plus;

public interface PlusSignUpFragment_GeneratedInjector {
  void injectPlusSignUpFragment(PlusSignUpFragment plusSignUpFragment);
}
