/*
 * Exposes KeyModule's constant true as a Provider of Boolean. create returns one shared instance
 * held in the nested holder class, which is initialised on first access. get and provide both
 * delegate to KeyModule.provide.
 */
package co.brivarix.ui.settings.device.find;

import javax.inject.Provider;

public final class FindMyBeelineViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FindMyBeelineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FindMyBeelineViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final FindMyBeelineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindMyBeelineViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
