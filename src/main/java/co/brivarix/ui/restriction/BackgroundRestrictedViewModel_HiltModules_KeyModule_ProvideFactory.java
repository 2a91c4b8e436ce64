/*
 * Exposes KeyModule's constant true through a Provider: get boxes the result of the static
 * provide, which simply delegates to BackgroundRestrictedViewModel_HiltModules.KeyModule.provide.
 */
package co.brivarix.ui.restriction;

import javax.inject.Provider;

public final class BackgroundRestrictedViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BackgroundRestrictedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BackgroundRestrictedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates INSTANCE when create first touches it, and every create call then
   * returns that same stateless object.
   */
  public static final class InstanceHolder {
    static final BackgroundRestrictedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackgroundRestrictedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
