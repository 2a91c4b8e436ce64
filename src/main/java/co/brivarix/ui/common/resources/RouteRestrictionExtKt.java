package co.brivarix.ui.common.resources;

import unnamed.RouteAvoidance;

public final class RouteRestrictionExtKt {
   /**
    * AVOID_TOLLS and AVOID_FERRIES use the same icon ids as TOLL and FERRY in RouteFeatureExtKt,
    * so each avoidance shows the same icon as its feature.
    */
   public static final int getIconId(RouteAvoidance routeAvoidance) {
      routeAvoidance.getClass();
      switch (routeAvoidance) {
         case AVOID_TOLLS:
            return 2131231113;
         case AVOID_HIGHWAYS:
            return 2131231034;
         case AVOID_FERRIES:
            return 2131231023;
         case AVOID_UNPAVED:
            return 2131231116;
         case AVOID_STEPS_AND_BARRIERS:
            return 2131231110;
         default:
            throw new kotlin.NoWhenBranchMatchedException();
      }
   }

   /**
    * Must list the same five avoidances as getIconId.
    */
   public static final int getNameId(RouteAvoidance routeAvoidance) {
      routeAvoidance.getClass();
      switch (routeAvoidance) {
         case AVOID_TOLLS:
            return 2132018191;
         case AVOID_HIGHWAYS:
            return 2132018189;
         case AVOID_FERRIES:
            return 2132018188;
         case AVOID_UNPAVED:
            return 2132018192;
         case AVOID_STEPS_AND_BARRIERS:
            return 2132018190;
         default:
            throw new kotlin.NoWhenBranchMatchedException();
      }
   }
}
