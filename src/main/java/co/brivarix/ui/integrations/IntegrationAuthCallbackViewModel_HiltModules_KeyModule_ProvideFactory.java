/*
 * Exposes KeyModule.provide through the Provider interface. create returns one shared instance
 * held in InstanceHolder, whose static field is initialized when that holder class is first used.
 */
package co.brivarix.ui.integrations;

import javax.inject.Provider;

public final class IntegrationAuthCallbackViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  public static IntegrationAuthCallbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IntegrationAuthCallbackViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    // Autoboxes the true result to Boolean.
    return provide();
  }

  public static final class InstanceHolder {
    static final IntegrationAuthCallbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntegrationAuthCallbackViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
