package co.brivarix.ui.common.resources;

import unnamed.SwitchingCallback;
import unnamed.DistanceUnit;
import unnamed.IntResource;
import unnamed.ErrorMessage;

public final class DistanceUnitResourcesKt {
   public static final ErrorMessage getNameId(DistanceUnit distanceUnit) {
      // A null unit fails here before the switch.
      distanceUnit.getClass();
      Object[] formatArgs = new Object[0];
      int nameId;
      switch (distanceUnit) {
         case METRIC:
            nameId = 2132018411;
            break;
         case IMPERIAL_MILES:
            nameId = 2132018418;
            break;
         case IMPERIAL_FEET:
            nameId = 2132018415;
            break;
         case IMPERIAL_YARDS:
            nameId = 2132018419;
            break;
         case IMPERIAL_METERS:
            nameId = 2132018417;
            break;
         // Each of the five units needs its own case. An unmapped one reaches noBranchMatched.
         default:
            SwitchingCallback.noBranchMatched();
            return null;
      }

      return new IntResource(nameId, formatArgs);
   }
}
