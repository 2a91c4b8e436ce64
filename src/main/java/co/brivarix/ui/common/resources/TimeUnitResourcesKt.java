/*
 * Maps a device TimeFormat, 24-hour or 12-hour, to the id of its name string. The id is wrapped in
 * an IntResource with no format arguments and returned as an ErrorMessage.
 */
package co.brivarix.ui.common.resources;

import co.brivarix.R;
import kotlin.NoWhenBranchMatchedException;
import co.brivarix.beelinedevice.BeelineDevice.TimeFormat;
import unnamed.IntResource;
import unnamed.ErrorMessage;

public final class TimeUnitResourcesKt {
   public static final ErrorMessage getStringResourceId(TimeFormat timeUnit) {
      // A null format throws NullPointerException here.
      timeUnit.getClass();
      Object[] formatArgs = new Object[0];
      int nameId;
      switch (timeUnit) {
         case TWENTY_FOUR_HOUR:
            nameId = R.string.time_format_24_hour;
            break;
         case TWELVE_HOUR:
            nameId = R.string.time_format_12_hour;
            break;
         // Only the two clock formats are mapped. Anything else ends the exhaustive when.
         default:
            throw new NoWhenBranchMatchedException();
      }

      // For TWELVE_HOUR this wraps time_format_12_hour.
      return new IntResource(nameId, formatArgs);
   }
}
