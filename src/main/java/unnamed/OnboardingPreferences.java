package unnamed;

import android.content.SharedPreferences;

public final class OnboardingPreferences {
   public final PreferenceValue endRideOnboarding;
   public final PreferenceValue stopRideOnboarding;
   public final PreferenceValue ratePositiveOnboarding;
   public final PreferenceValue rateNegativeOnboarding;

   /**
    * Each onboarding flag defaults to false, so a fresh install shows every onboarding step until
    * its flag is stored as true.
    */
   public OnboardingPreferences(SharedPreferences sharedPreferences) {
      this.endRideOnboarding = FocusUtils.booleanPreference(sharedPreferences, "onboarding_velo2_end_ride", false);
      this.stopRideOnboarding = FocusUtils.booleanPreference(sharedPreferences, "onboarding_velo2_stop_ride", false);
      this.ratePositiveOnboarding = FocusUtils.booleanPreference(sharedPreferences, "onboarding_velo2_rate_positive", false);
      this.rateNegativeOnboarding = FocusUtils.booleanPreference(sharedPreferences, "onboarding_velo2_rate_negative", false);
   }
}
