/*
 * Supplies the boolean from MapTypeViewModel_HiltModules.KeyModule.provide() as a Provider, with
 * create() handing back one shared factory instance.
 */
package co.brivarix.ui.common.dialogs.options.map;

import javax.inject.Provider;

public final class MapTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean to match get()'s return type.
    return provide();
  }

  public static MapTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MapTypeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built only when create() first touches this holder, since Java initializes a
   * nested class on first use.
   */
  private static final class InstanceHolder {
    private static final MapTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
