/*
 * Holds two nested module types for HeartRateMonitorViewModel: BindsModule exposes it as a
 * ViewModel through an abstract binding, and KeyModule.provide always returns true.
 */
package co.brivarix.ui.heartrate;

import androidx.lifecycle.ViewModel;

public final class HeartRateMonitorViewModel_HiltModules {
   private HeartRateMonitorViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(HeartRateMonitorViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
