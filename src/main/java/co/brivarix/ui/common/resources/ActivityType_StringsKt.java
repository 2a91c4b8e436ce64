/*
 * Turns an ActivityType into an IntResource that carries the id of its name string and an empty
 * argument array. Only BICYCLE and MOTORCYCLE are mapped.
 */
package co.brivarix.ui.common.resources;

import co.brivarix.R;
import kotlin.NoWhenBranchMatchedException;
import unnamed.ActivityType;
import unnamed.IntResource;
import unnamed.ErrorMessage;

public final class ActivityType_StringsKt {
   public static final ErrorMessage getNameId(ActivityType activityType) {
      // Calling getClass on a null argument throws NullPointerException here.
      activityType.getClass();
      Object[] formatArgs = new Object[0];
      int nameId;
      switch (activityType) {
         case BICYCLE:
            nameId = R.string.activity_type_bicycle;
            break;
         case MOTORCYCLE:
            nameId = R.string.activity_type_motorcycle;
            break;
         default:
            // An entry with no mapping here ends the exhaustive when.
            throw new NoWhenBranchMatchedException();
      }

      return new IntResource(nameId, formatArgs);
   }
}
