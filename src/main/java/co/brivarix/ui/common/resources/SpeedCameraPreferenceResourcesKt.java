/*
 * Returns the string resource id describing a SpeedCameraPreference, with one id each for
 * EnabledAllRegions, EnabledLegalOnlyRegions and Off, returned as a plain int.
 */
package co.brivarix.ui.common.resources;

import co.brivarix.R;
import kotlin.NoWhenBranchMatchedException;
import unnamed.SpeedCameraPreference;

public final class SpeedCameraPreferenceResourcesKt {
   public static final int getStringResourceId(SpeedCameraPreference preference) {
      // A null preference throws NullPointerException before the switch.
      preference.getClass();
      switch (preference) {
         case EnabledAllRegions:
            return R.string.speed_camera_alerts_all_regions;
         case EnabledLegalOnlyRegions:
            return R.string.speed_camera_alerts_legal_regions;
         case Off:
            return R.string.speed_camera_alerts_off;
         // An unmapped preference ends the exhaustive when.
         default:
            throw new NoWhenBranchMatchedException();
      }
   }
}
