/*
 * Lets the generated component inject dependencies into a KomootOnboardingFragment; called from
 * Hilt_KomootOnboardingFragment.inject.
 */
package co.brivarix.ui.integrations.komoot;

public interface KomootOnboardingFragment_GeneratedInjector {
  void injectKomootOnboardingFragment(KomootOnboardingFragment komootOnboardingFragment);
}
