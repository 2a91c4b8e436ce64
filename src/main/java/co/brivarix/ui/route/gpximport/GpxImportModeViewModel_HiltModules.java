/*
 * Holds two nested modules. BindsModule binds GpxImportModeViewModel as a ViewModel, and
 * KeyModule's provide returns true. Private constructors prevent instantiation.
 */
package co.brivarix.ui.route.gpximport;

import androidx.lifecycle.ViewModel;

public final class GpxImportModeViewModel_HiltModules {
   private GpxImportModeViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(GpxImportModeViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
