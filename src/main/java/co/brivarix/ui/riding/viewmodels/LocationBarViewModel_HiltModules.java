/*
 * Hilt modules for LocationBarViewModel: BindsModule binds it as a ViewModel, and KeyModule
 * supplies its key.
 */
package co.brivarix.ui.riding.viewmodels;

import androidx.lifecycle.ViewModel;

public final class LocationBarViewModel_HiltModules {
   private LocationBarViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(LocationBarViewModel viewModel);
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
