package co.brivarix.ui.common.resources;

import unnamed.RouteFeature;

public final class RouteFeatureExtKt {
   /**
    * The icon, name and count-name switches here must cover the same features. A new feature needs
    * a case in all three.
    */
   public static final int getIconId(RouteFeature routeFeature) {
      routeFeature.getClass();
      switch (routeFeature) {
         case TOLL:
            return 2131231113;
         case FERRY:
            return 2131231023;
         case DISMOUNT:
            return 2131231017;
         // An unmapped feature throws, as a Kotlin when without else does.
         default:
            throw new kotlin.NoWhenBranchMatchedException();
      }
   }

   public static final int getNameId(RouteFeature routeFeature) {
      routeFeature.getClass();
      switch (routeFeature) {
         case TOLL:
            return 2132018171;
         case FERRY:
            return 2132018166;
         case DISMOUNT:
            return 2132018163;
         default:
            throw new kotlin.NoWhenBranchMatchedException();
      }
   }

   public static final int getNameWithCountId(RouteFeature routeFeature) {
      routeFeature.getClass();
      switch (routeFeature) {
         case TOLL:
            return 2132018172;
         case FERRY:
            return 2132018167;
         case DISMOUNT:
            return 2132018164;
         default:
            throw new kotlin.NoWhenBranchMatchedException();
      }
   }
}
