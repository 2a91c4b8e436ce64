/*
 * Gives the auth-complete fragment its two navigation actions, which carry no arguments; the
 * private constructor leaves the companion functions as the only way in.
 */
package co.brivarix.ui.strava

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.brivarix.R

class StravaAuthCompleteFragmentDirections private constructor() {
    companion object {
        fun finishOnboarding(): NavDirections = ActionOnlyNavDirections(R.id.strava_finish_onboarding)
        fun pair(): NavDirections = ActionOnlyNavDirections(R.id.strava_pair)
    }
}
