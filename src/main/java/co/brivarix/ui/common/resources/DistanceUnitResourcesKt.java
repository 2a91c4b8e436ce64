/*
 * Maps a DistanceUnit to the id of its name string. The id is wrapped, with an empty argument
 * array, in an IntResource that the caller receives as an ErrorMessage.
 */
package co.brivarix.ui.common.resources;

import co.brivarix.R;
import kotlin.NoWhenBranchMatchedException;
import co.brivarix.distance.DistanceUnit;
import unnamed.IntResource;
import unnamed.ErrorMessage;

public final class DistanceUnitResourcesKt {
   public static final ErrorMessage getNameId(DistanceUnit distanceUnit) {
      // A null unit throws NullPointerException before any case is tried.
      distanceUnit.getClass();
      Object[] formatArgs = new Object[0];
      int nameId;
      switch (distanceUnit) {
         case METRIC:
            nameId = R.string.distance_unit_metric;
            break;
         case IMPERIAL_MILES:
            nameId = R.string.distance_unit_imperial_miles;
            break;
         case IMPERIAL_FEET:
            nameId = R.string.distance_unit_imperial_feet;
            break;
         case IMPERIAL_YARDS:
            nameId = R.string.distance_unit_imperial_yards;
            break;
         case IMPERIAL_METERS:
            nameId = R.string.distance_unit_imperial_meters;
            break;
         // Each of the five units needs its own case. An unmapped one ends the exhaustive when.
         default:
            throw new NoWhenBranchMatchedException();
      }

      // This line is reached only after one of the five cases has set nameId, so it is always
      // assigned. For example, IMPERIAL_FEET gives an IntResource wrapping
      // distance_unit_imperial_feet.
      return new IntResource(nameId, formatArgs);
   }
}
