/*
 * Exposes KeyModule.provide as a Provider of Boolean through one shared instance: create returns
 * the holder's instance, and get boxes provide(), which is always true.
 */
package co.brivarix.ui.heartrate;

import javax.inject.Provider;

public final class HeartRateMonitorViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
   public static HeartRateMonitorViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return HeartRateMonitorViewModel_HiltModules.KeyModule.provide();
   }

   @Override
   public Boolean get() {
      return provide();
   }

   /**
    * The JVM initializes this holder on first access to INSTANCE, so the instance is built when
    * create is first called.
    */
   public static final class InstanceHolder {
      static final HeartRateMonitorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HeartRateMonitorViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
