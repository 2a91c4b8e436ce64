package co.brivarix.ui.common.resources;

import unnamed.SwitchingCallback;
import unnamed.RoutingProfile;
import unnamed.IntResource;
import unnamed.ErrorMessage;

public final class RouteCategory_StringsKt {
   public static final ErrorMessage getRouteNameId(RoutingProfile routingProfile) {
      // FAST and AVOID_MOTORWAYS share this default name by breaking out of the switch unchanged.
      Number nameId = 2132018146;
      routingProfile.getClass();
      switch (routingProfile) {
         case FAST:
         case AVOID_MOTORWAYS:
            break;
         case QUIET:
            nameId = 2132018159;
            break;
         case BALANCED:
            nameId = 2132018137;
            break;
         case LEISURE:
            nameId = 2132018153;
            break;
         case AVOID_TRAFFIC:
            nameId = 2132018162;
            break;
         case DEFAULT_FAST:
            nameId = 2132018149;
            break;
         case MOTO_RELAXED:
            nameId = 2132018161;
            break;
         case DEFAULT:
         case CARGO:
            // These profiles have no dedicated name
            nameId = null;
            break;
         default:
            SwitchingCallback.noBranchMatched();
            return null;
      }

      // Returns null for DEFAULT and CARGO, so callers must handle a missing name. It uses the
      // constructor without format arguments.
      return nameId != null ? new IntResource(nameId.intValue()) : null;
   }
}
