/*
 * Gives each RouteAvoidance an icon drawable and a name string, covering five avoidances, and any
 * other value throws NoWhenBranchMatchedException. Both methods switch on the same five values, so
 * a new avoidance needs a case in each.
 */
package co.brivarix.ui.common.resources;

import co.brivarix.R;
import unnamed.RouteAvoidance;

public final class RouteRestrictionExtKt {
   /**
    * AVOID_TOLLS and AVOID_FERRIES reuse the toll and ferry icons of the route features, while the
    * other three have drawables of their own.
    */
   public static final int getIconId(RouteAvoidance routeAvoidance) {
      routeAvoidance.getClass();
      switch (routeAvoidance) {
         case AVOID_TOLLS:
            return R.drawable.ic_route_toll;
         case AVOID_HIGHWAYS:
            return R.drawable.ic_route_highways;
         case AVOID_FERRIES:
            return R.drawable.ic_route_ferry;
         case AVOID_UNPAVED:
            return R.drawable.ic_route_unpaved;
         case AVOID_STEPS_AND_BARRIERS:
            return R.drawable.ic_route_steps_barriers;
         default:
            throw new kotlin.NoWhenBranchMatchedException();
      }
   }

   public static final int getNameId(RouteAvoidance routeAvoidance) {
      // A null value throws NullPointerException here, as it does in getIconId.
      routeAvoidance.getClass();
      switch (routeAvoidance) {
         case AVOID_TOLLS:
            return R.string.route_restriction_tolls;
         case AVOID_HIGHWAYS:
            return R.string.route_restriction_highways;
         case AVOID_FERRIES:
            return R.string.route_restriction_ferries;
         case AVOID_UNPAVED:
            return R.string.route_restriction_unpaved;
         case AVOID_STEPS_AND_BARRIERS:
            return R.string.route_restriction_steps_barriers;
         default:
            throw new kotlin.NoWhenBranchMatchedException();
      }
   }
}
