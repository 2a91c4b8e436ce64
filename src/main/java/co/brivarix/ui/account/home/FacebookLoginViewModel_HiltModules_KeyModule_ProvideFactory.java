/*
 * Singleton factory whose get() boxes the boolean from the key module's static provide(), letting
 * callers fetch that flag through one shared instance.
 */
package co.brivarix.ui.account.home;

import Jc.d_2;

public final class FacebookLoginViewModel_HiltModules_KeyModule_ProvideFactory implements d_2<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into Boolean.
    return provide();
  }

  public static FacebookLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the instance on first access, and every call returns that same
    // object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FacebookLoginViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FacebookLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FacebookLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
