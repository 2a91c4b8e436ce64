/*
 * Exposes KeyModule's constant true as a Provider, with get boxing it into a Boolean.
 */
package co.brivarix.ui.home.routes;

import javax.inject.Provider;

public final class AllRoutesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AllRoutesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AllRoutesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when create first touches this holder class, and every later create
   * returns that same object.
   */
  public static final class InstanceHolder {
    static final AllRoutesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllRoutesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
