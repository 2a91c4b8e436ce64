package co.brivarix.ui.common.resources;

import unnamed.SpeedCameraPreference;
import unnamed.SwitchingCallback;

public final class SpeedCameraPreferenceResourcesKt {
   public static final int getStringResourceId(SpeedCameraPreference preference) {
      preference.getClass();
      switch (preference) {
         case EnabledAllRegions:
            return 2132018338;
         case EnabledLegalOnlyRegions:
            return 2132018339;
         case Off:
            return 2132018337;
         // An unmapped preference returns 0 only if noBranchMatched returns.
         default:
            SwitchingCallback.noBranchMatched();
            return 0;
      }
   }
}
