/*
 * Groups the boolean flags that record which onboarding steps and first-use tooltips have already
 * been seen, each backed by its own key in one SharedPreferences store. Every flag defaults to
 * false, so on a fresh store each handle reads false until it is set.
 */
package unnamed;

import android.content.SharedPreferences;

public final class OnboardingPreferences {
   /**
    * The four ride and rating flags share the onboarding_velo2_ key prefix. Values are looked up
    * by key, so renaming a key makes the handle read its default of false again for existing
    * stores.
    */
   public final PreferenceValue endRideOnboarding;
   public final PreferenceValue stopRideOnboarding;
   public final PreferenceValue ratePositiveOnboarding;
   public final PreferenceValue rateNegativeOnboarding;
   /** The first-use tooltips, shown in turn, and the navigation onboarding: true once seen. */
   public final PreferenceValue<Boolean> firstTooltip, secondTooltip, thirdTooltip, fourthTooltip, fifthTooltip,
         sixthTooltip, seventhTooltip, eighthTooltip, navigationOnboarding;

   public OnboardingPreferences(SharedPreferences sharedPreferences) {
      this.endRideOnboarding = FocusUtils.booleanPreference(sharedPreferences, "onboarding_velo2_end_ride", false);
      this.stopRideOnboarding = FocusUtils.booleanPreference(sharedPreferences, "onboarding_velo2_stop_ride", false);
      this.ratePositiveOnboarding = FocusUtils.booleanPreference(sharedPreferences, "onboarding_velo2_rate_positive", false);
      this.rateNegativeOnboarding = FocusUtils.booleanPreference(sharedPreferences, "onboarding_velo2_rate_negative", false);
      // Keys first_use_tooltip_1 through first_use_tooltip_8 map in order to firstTooltip through
      // eighthTooltip.
      this.firstTooltip = FocusUtils.booleanPreference(sharedPreferences, "first_use_tooltip_1", false);
      this.secondTooltip = FocusUtils.booleanPreference(sharedPreferences, "first_use_tooltip_2", false);
      this.thirdTooltip = FocusUtils.booleanPreference(sharedPreferences, "first_use_tooltip_3", false);
      this.fourthTooltip = FocusUtils.booleanPreference(sharedPreferences, "first_use_tooltip_4", false);
      this.fifthTooltip = FocusUtils.booleanPreference(sharedPreferences, "first_use_tooltip_5", false);
      this.sixthTooltip = FocusUtils.booleanPreference(sharedPreferences, "first_use_tooltip_6", false);
      this.seventhTooltip = FocusUtils.booleanPreference(sharedPreferences, "first_use_tooltip_7", false);
      this.eighthTooltip = FocusUtils.booleanPreference(sharedPreferences, "first_use_tooltip_8", false);
      // This key stands outside the numbered tooltip series, so it cannot be derived from a
      // tooltip index.
      this.navigationOnboarding = FocusUtils.booleanPreference(sharedPreferences, "navigation_onboarding_shown", false);
   }
}
