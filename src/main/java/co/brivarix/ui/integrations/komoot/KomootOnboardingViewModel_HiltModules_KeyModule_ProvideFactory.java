/*
 * Provider for the key module's value: get boxes the true returned by KeyModule.provide into a
 * Boolean.
 */
package co.brivarix.ui.integrations.komoot;

import javax.inject.Provider;

public final class KomootOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, created by InstanceHolder on first use because a nested class is
   * initialised only when it is first accessed.
   */
  public static KomootOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KomootOnboardingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final KomootOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KomootOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
