/*
 * Supplies the result of AccountHomeViewModel_HiltModules.KeyModule.provide, which is always true,
 * and get boxes it as a Boolean. create hands out one shared instance, built when InstanceHolder
 * is first initialized.
 */
package co.brivarix.ui.account.home;

import javax.inject.Provider;

public final class AccountHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountHomeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AccountHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountHomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
