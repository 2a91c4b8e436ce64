/*
 * Returns the string resource id that names an AudioPreference, with one case each for OFF, BEEPS
 * and SPOKEN, as a plain int that is not wrapped in a resource object.
 */
package co.brivarix.ui.common.resources;

import co.brivarix.R;
import kotlin.NoWhenBranchMatchedException;
import unnamed.AudioPreference;

public final class AudioPreferenceResourcesKt {
   public static final int getStringResourceId(AudioPreference audioPreference) {
      // A null preference throws NullPointerException here.
      audioPreference.getClass();
      switch (audioPreference) {
         case OFF:
            return R.string.audio_preference_off;
         case BEEPS:
            return R.string.audio_preference_beeps;
         case SPOKEN:
            return R.string.audio_preference_spoken;
         default:
            // An entry with no mapping here ends the exhaustive when.
            throw new NoWhenBranchMatchedException();
      }
   }
}
