/*
 * Hilt modules for RidingOptionsViewModel: BindsModule binds it as a ViewModel, and KeyModule
 * supplies its key.
 */
package co.brivarix.ui.riding.options;

import androidx.lifecycle.ViewModel;

public final class RidingOptionsViewModel_HiltModules {
   private RidingOptionsViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(RidingOptionsViewModel viewModel);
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
