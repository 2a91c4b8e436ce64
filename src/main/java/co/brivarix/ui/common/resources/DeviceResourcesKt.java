/*
 * Resolves device settings values to Android resources: a UiOrientation to a drawable id or to a
 * wrapped name, and a DeviceOdometer period to a wrapped name. The two orientation lookups differ
 * on an unmapped value: one returns null and the other throws.
 */
package co.brivarix.ui.common.resources;

import co.brivarix.R;
import kotlin.NoWhenBranchMatchedException;
import co.brivarix.beelinedevice.BeelineDevice.UiOrientation;
import unnamed.DeviceOdometer;
import unnamed.IntResource;
import unnamed.ErrorMessage;

public final class DeviceResourcesKt {
   /**
    * The boxed Integer return lets orientations with no image yield null, and unboxing that result
    * without a check throws NullPointerException.
    */
   public static final Integer getImageResourceId(UiOrientation orientation) {
      orientation.getClass();
      switch (orientation) {
         case TOP:
            return R.drawable.ic_device_orientation_top;
         case LEFT:
            return R.drawable.ic_device_orientation_left;
         // Any orientation besides TOP and LEFT has no drawable, so null is returned instead of an
         // exception.
         default:
            return null;
      }
   }

   public static final ErrorMessage getStringResourceId(DeviceOdometer timePeriod) {
      timePeriod.getClass();
      // The period names take no format arguments, so an empty array is passed along.
      Object[] formatArgs = new Object[0];
      int nameId;
      switch (timePeriod) {
         case ALL_TIME:
            nameId = R.string.device_odometer_all_time;
            break;
         case YEAR:
            nameId = R.string.device_odometer_year;
            break;
         case MONTH:
            nameId = R.string.device_odometer_month;
            break;
         case WEEK:
            nameId = R.string.device_odometer_week;
            break;
         default:
            // An entry with no mapping here ends the exhaustive when.
            throw new NoWhenBranchMatchedException();
      }

      return new IntResource(nameId, formatArgs);
   }

   public static final ErrorMessage getStringResourceId(UiOrientation orientation) {
      orientation.getClass();
      Object[] formatArgs = new Object[0];
      int nameId;
      switch (orientation) {
         case TOP:
            nameId = R.string.device_orientation_top;
            break;
         case LEFT:
            nameId = R.string.device_orientation_left;
            break;
         // Unlike the image lookup, an orientation other than TOP or LEFT fails with a message.
         default:
            throw new IllegalStateException("Invalid orientation");
      }

      return new IntResource(nameId, formatArgs);
   }
}
