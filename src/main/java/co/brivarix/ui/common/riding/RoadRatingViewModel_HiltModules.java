/*
 * Groups an abstract binds method that types RoadRatingViewModel as a ViewModel with a KeyModule
 * whose provide returns true. All constructors are private.
 */
package co.brivarix.ui.common.riding;

import androidx.lifecycle.ViewModel;

public final class RoadRatingViewModel_HiltModules {
   private RoadRatingViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(RoadRatingViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
