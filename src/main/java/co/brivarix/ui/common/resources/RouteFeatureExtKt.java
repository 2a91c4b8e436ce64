/*
 * Looks up three resources for each RouteFeature: an icon drawable, a plain name string and a
 * name-with-count string. Each lookup covers TOLL, FERRY and DISMOUNT and throws
 * NoWhenBranchMatchedException for any other value, so a new feature needs a case in all three.
 */
package co.brivarix.ui.common.resources;

import co.brivarix.R;
import unnamed.RouteFeature;

public final class RouteFeatureExtKt {
   /**
    * TOLL and FERRY use the same icons that RouteRestrictionExtKt gives to AVOID_TOLLS and
    * AVOID_FERRIES.
    */
   public static final int getIconId(RouteFeature routeFeature) {
      // A null feature throws NullPointerException.
      routeFeature.getClass();
      switch (routeFeature) {
         case TOLL:
            return R.drawable.ic_route_toll;
         case FERRY:
            return R.drawable.ic_route_ferry;
         case DISMOUNT:
            return R.drawable.ic_route_dismount;
         // An unmapped feature throws, as a Kotlin when without else does.
         default:
            throw new kotlin.NoWhenBranchMatchedException();
      }
   }

   public static final int getNameId(RouteFeature routeFeature) {
      routeFeature.getClass();
      switch (routeFeature) {
         case TOLL:
            return R.string.route_feature_toll;
         case FERRY:
            return R.string.route_feature_ferry;
         case DISMOUNT:
            return R.string.route_feature_dismount;
         default:
            throw new kotlin.NoWhenBranchMatchedException();
      }
   }

   /**
    * Returns only the id of the counted variant. This method takes no count and formats nothing.
    */
   public static final int getNameWithCountId(RouteFeature routeFeature) {
      routeFeature.getClass();
      switch (routeFeature) {
         case TOLL:
            return R.string.route_feature_toll_count;
         case FERRY:
            return R.string.route_feature_ferry_count;
         case DISMOUNT:
            return R.string.route_feature_dismount_count;
         default:
            throw new kotlin.NoWhenBranchMatchedException();
      }
   }
}
