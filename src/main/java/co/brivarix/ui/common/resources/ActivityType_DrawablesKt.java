package co.brivarix.ui.common.resources;

import co.brivarix.R;
import kotlin.NoWhenBranchMatchedException;
import unnamed.ActivityType;

public final class ActivityType_DrawablesKt {
   public static final int getDefaultRouteImageId(ActivityType activityType) {
      // Throws a NullPointerException on a null type before the switch is reached.
      activityType.getClass();
      switch (activityType) {
         case BICYCLE:
            return R.drawable.default_route_bicycle;
         case MOTORCYCLE:
            return R.drawable.default_route_motorcycle;
         default:
            // An entry with no mapping here ends the exhaustive when.
            throw new NoWhenBranchMatchedException();
      }
   }

   public static final int getImageId(ActivityType activityType) {
      activityType.getClass();
      switch (activityType) {
         case BICYCLE:
            return R.drawable.ic_bicycle_new;
         case MOTORCYCLE:
            return R.drawable.ic_motorcycle_new;
         default:
            // An entry with no mapping here ends the exhaustive when.
            throw new NoWhenBranchMatchedException();
      }
   }
}
