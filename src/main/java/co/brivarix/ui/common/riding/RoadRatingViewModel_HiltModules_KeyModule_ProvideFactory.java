/*
 * Provider for the RoadRatingViewModel key flag. get and the static provide both delegate to
 * KeyModule.provide and return true.
 */
package co.brivarix.ui.common.riding;

import javax.inject.Provider;

public final class RoadRatingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
   public static RoadRatingViewModel_HiltModules_KeyModule_ProvideFactory create() {
      // Returns one shared instance, which is created when InstanceHolder is first loaded.
      return RoadRatingViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return RoadRatingViewModel_HiltModules.KeyModule.provide();
   }

   @Override
   public Boolean get() {
      return provide();
   }

   public static final class InstanceHolder {
      static final RoadRatingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoadRatingViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
