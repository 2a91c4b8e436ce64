/*
 * Hilt modules for RidingViewModel: BindsModule binds it as a ViewModel, and KeyModule supplies
 * its key.
 */
package co.brivarix.ui.riding.viewmodels;

import androidx.lifecycle.ViewModel;

public final class RidingViewModel_HiltModules {
   private RidingViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(RidingViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      /**
       * Always true; the value carries no data.
       */
      public static boolean provide() {
         return true;
      }
   }
}
