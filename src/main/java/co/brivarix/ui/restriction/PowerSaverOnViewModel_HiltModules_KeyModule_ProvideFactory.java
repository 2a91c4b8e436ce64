/*
 * Exposes KeyModule's constant true through a Provider: get boxes the result of the static
 * provide, which just delegates to PowerSaverOnViewModel_HiltModules.KeyModule.provide.
 */
package co.brivarix.ui.restriction;

import javax.inject.Provider;

public final class PowerSaverOnViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PowerSaverOnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PowerSaverOnViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates INSTANCE when create first touches it, and each create call returns
   * that same stateless object.
   */
  public static final class InstanceHolder {
    static final PowerSaverOnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PowerSaverOnViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
