package co.brivarix.ui.common.resources;

import unnamed.SwitchingCallback;
import unnamed.AudioPreference;

public final class AudioPreferenceResourcesKt {
   public static final int getStringResourceId(AudioPreference audioPreference) {
      // Rejects a null preference before the switch runs.
      audioPreference.getClass();
      switch (audioPreference) {
         case OFF:
            return 2132017903;
         case BEEPS:
            return 2132017850;
         case SPOKEN:
            return 2132017849;
         default:
            // An unmapped preference yields 0 only if noBranchMatched returns.
            SwitchingCallback.noBranchMatched();
            return 0;
      }
   }
}
