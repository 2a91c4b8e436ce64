/*
 * Gives the name of a RoutingProfile as an IntResource, or null for profiles that have no name
 * string.
 */
package co.brivarix.ui.common.resources;

import co.brivarix.R;
import kotlin.NoWhenBranchMatchedException;
import unnamed.RoutingProfile;
import unnamed.IntResource;
import unnamed.ErrorMessage;

public final class RouteCategory_StringsKt {
   public static final ErrorMessage getRouteNameId(RoutingProfile routingProfile) {
      // Starts at the fast name so that FAST and AVOID_MOTORWAYS, which only break, keep it. It is
      // boxed as a Number so that the DEFAULT and CARGO case can store null.
      Number nameId = R.string.route_category_fast;
      routingProfile.getClass();
      switch (routingProfile) {
         case FAST:
         case AVOID_MOTORWAYS:
            break;
         case QUIET:
            nameId = R.string.route_category_quiet;
            break;
         case BALANCED:
            nameId = R.string.route_category_balanced;
            break;
         case LEISURE:
            nameId = R.string.route_category_leisure;
            break;
         case AVOID_TRAFFIC:
            nameId = R.string.route_category_avoid_traffic;
            break;
         case DEFAULT_FAST:
            nameId = R.string.route_category_default_fast;
            break;
         case MOTO_RELAXED:
            nameId = R.string.route_category_moto_relaxed;
            break;
         case DEFAULT:
         case CARGO:
            // These profiles have no dedicated name
            nameId = null;
            break;
         default:
            // An entry with no mapping here ends the exhaustive when.
            throw new NoWhenBranchMatchedException();
      }

      // Unlike the other resource helpers, this passes no argument array. DEFAULT and CARGO yield
      // null, so callers must handle a missing name. For example, QUIET gives an IntResource for
      // route_category_quiet.
      return nameId != null ? new IntResource(nameId.intValue()) : null;
   }
}
