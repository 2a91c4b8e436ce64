package co.brivarix.ui.common.resources;

import unnamed.Checks;
import unnamed.SwitchingCallback;
import unnamed.Orientation;
import unnamed.TimePeriod;
import unnamed.IntResource;
import unnamed.ErrorMessage;

public final class DeviceResourcesKt {
   /**
    * Only TOP and LEFT have an image. Any other orientation returns null, so callers must handle a
    * missing image.
    */
   public static final Integer getImageResourceId(Orientation orientation) {
      orientation.getClass();
      switch (orientation) {
         case TOP:
            return 2131231118;
         case LEFT:
            return 2131231119;
         default:
            return null;
      }
   }

   public static final ErrorMessage getStringResourceId(TimePeriod timePeriod) {
      timePeriod.getClass();
      Object[] formatArgs = new Object[0];
      int nameId;
      switch (timePeriod) {
         case ALL_TIME:
            nameId = 2132018273;
            break;
         case YEAR:
            nameId = 2132018276;
            break;
         case MONTH:
            nameId = 2132018274;
            break;
         case WEEK:
            nameId = 2132018275;
            break;
         default:
            // Reached only for a period with no mapping. Callers see null only if noBranchMatched
            // returns.
            SwitchingCallback.noBranchMatched();
            return null;
      }

      return new IntResource(nameId, formatArgs);
   }

   public static final ErrorMessage getStringResourceId(Orientation orientation) {
      orientation.getClass();
      Object[] formatArgs = new Object[0];
      int nameId;
      switch (orientation) {
         case TOP:
            nameId = 2132017417;
            break;
         case LEFT:
            nameId = 2132017418;
            break;
         // Unlike the image lookup, an orientation other than TOP or LEFT goes through Checks.fail
         // with a message. Null comes back only if that call returns.
         default:
            Checks.fail("Invalid orientation");
            return null;
      }

      return new IntResource(nameId, formatArgs);
   }
}
