/*
 * Declares the method the generated component implements to inject the onboarding dialog fragment.
 */
package co.brivarix.ui.onboarding.navigation;

public interface NavigationOnboardingDialogFragment_GeneratedInjector {
  void injectNavigationOnboardingDialogFragment(
      NavigationOnboardingDialogFragment navigationOnboardingDialogFragment);
}
