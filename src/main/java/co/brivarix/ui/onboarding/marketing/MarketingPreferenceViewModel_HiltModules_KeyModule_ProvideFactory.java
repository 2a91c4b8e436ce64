/*
 * Provider for the MarketingPreferenceViewModel KeyModule value: get boxes true from
 * KeyModule.provide. create hands back a single instance, created when the nested holder class
 * first loads, so every caller shares it.
 */
package co.brivarix.ui.onboarding.marketing;

import javax.inject.Provider;

public final class MarketingPreferenceViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarketingPreferenceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarketingPreferenceViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MarketingPreferenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketingPreferenceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
