package co.brivarix.ui.common.resources;

import unnamed.SwitchingCallback;
import unnamed.ActivityType;

public final class ActivityType_DrawablesKt {
   public static final int getDefaultRouteImageId(ActivityType activityType) {
      // Throws a NullPointerException on a null type before the switch is reached.
      activityType.getClass();
      switch (activityType) {
         case BICYCLE:
            return 2131231369;
         case MOTORCYCLE:
            return 2131231233;
         default:
            // Reached only for a constant added without a mapping here. 0 is returned only if
            // noBranchMatched returns normally.
            SwitchingCallback.noBranchMatched();
            return 0;
      }
   }

   public static final int getImageId(ActivityType activityType) {
      activityType.getClass();
      switch (activityType) {
         case BICYCLE:
            return 2131230989;
         case MOTORCYCLE:
            return 2131231074;
         default:
            SwitchingCallback.noBranchMatched();
            return 0;
      }
   }
}
