/*
 * Supplies the RootRidingViewModel key string through Provider by delegating to KeyModule.provide
 * and checking the result before returning it.
 */
package co.brivarix.ui.riding.viewmodels;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootRidingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RootRidingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance because the factory holds no state. That instance is created
    // when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = RootRidingViewModel_HiltModules.KeyModule.provide();
    // The key is passed to Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  private static final class InstanceHolder {
    private static final RootRidingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RootRidingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
