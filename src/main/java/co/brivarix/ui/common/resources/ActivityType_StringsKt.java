package co.brivarix.ui.common.resources;

import unnamed.SwitchingCallback;
import unnamed.ActivityType;
import unnamed.IntResource;
import unnamed.ErrorMessage;

public final class ActivityType_StringsKt {
   public static final ErrorMessage getNameId(ActivityType activityType) {
      // A null type fails here with a NullPointerException instead of inside the switch.
      activityType.getClass();
      Object[] formatArgs = new Object[0];
      int nameId;
      switch (activityType) {
         case BICYCLE:
            nameId = 2132017222;
            break;
         case MOTORCYCLE:
            nameId = 2132017223;
            break;
         default:
            // Callers get null only if noBranchMatched returns normally.
            SwitchingCallback.noBranchMatched();
            return null;
      }

      return new IntResource(nameId, formatArgs);
   }
}
