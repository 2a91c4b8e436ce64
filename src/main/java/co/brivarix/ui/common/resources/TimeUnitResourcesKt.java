package co.brivarix.ui.common.resources;

import unnamed.SwitchingCallback;
import unnamed.TimeUnit;
import unnamed.IntResource;
import unnamed.ErrorMessage;

public final class TimeUnitResourcesKt {
   public static final ErrorMessage getStringResourceId(TimeUnit timeUnit) {
      // A null unit fails here before any lookup.
      timeUnit.getClass();
      Object[] formatArgs = new Object[0];
      int nameId;
      switch (timeUnit) {
         case TWENTY_FOUR_HOUR:
            nameId = 2132018434;
            break;
         case TWELVE_HOUR:
            nameId = 2132018433;
            break;
         // Only the two clock formats are mapped. Anything else reaches noBranchMatched.
         default:
            SwitchingCallback.noBranchMatched();
            return null;
      }

      return new IntResource(nameId, formatArgs);
   }
}
