package unnamed

import android.content.SharedPreferences

/**
 * The onboarding flags the app keeps in SharedPreferences (the view models take it as Onboarding).
 * [completed]: the user has finished the navigation onboarding (NavigationOnboardingViewModel.onCompleted
 * stores true); false until then.
 */
class Onboarding(sharedPreferences: SharedPreferences) {
    @JvmField
    val completed: PreferenceValue<Boolean> = booleanPreference(sharedPreferences, "navigation_onboarding_completed", false)
}
