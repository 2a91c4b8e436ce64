package co.brivarix.ui.onboarding.navigation;

/**
 * Hilt_SetupVeloVideoFragment casts its generated component to this interface to inject a
 * SetupVeloVideoFragment.
 */
public interface SetupVeloVideoFragment_GeneratedInjector {
  void injectSetupVeloVideoFragment(SetupVeloVideoFragment setupVeloVideoFragment);
}
