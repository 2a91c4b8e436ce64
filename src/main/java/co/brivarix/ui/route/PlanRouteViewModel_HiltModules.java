/*
 * Holds two module types for PlanRouteViewModel, neither of which can be instantiated: KeyModule,
 * whose provide returns true, and BindsModule, whose abstract bind accepts a
 * PlanRouteViewModel.Factory.
 */
package co.brivarix.ui.route;

public final class PlanRouteViewModel_HiltModules {
   private PlanRouteViewModel_HiltModules() {
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract Object bind(PlanRouteViewModel.Factory factory);
   }
}
