/*
 * Provider for the KeyModule value: get boxes the result of KeyModule.provide, which is true, and
 * create returns one shared instance, held in a nested holder class and built when that class
 * first loads.
 */
package co.brivarix.ui.onboarding.marketing;

import javax.inject.Provider;

public final class JourneyTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static JourneyTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return JourneyTypeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final JourneyTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JourneyTypeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
